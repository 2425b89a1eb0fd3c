package com.velvenia.neets.module.personal;

import com.velvenia.neets.adapter.FollowAdapter;

/**
 * a {@link Runnable} which resets the follow text view on the UI thread
 */
class ResetFollowTvTask implements Runnable {
    final FollowFailureTask parent;

    ResetFollowTvTask(FollowFailureTask parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // true puts the follow text view back in its followed look after the unfollow failed.
        FollowAdapter.setFollowTv(true, parent.callback.followTv);
    }
}
