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
        // false puts the follow text view back in its unfollowed look after the request failed.
        FollowAdapter.setFollowTv(false, parent.callback.followTv);
    }
}
