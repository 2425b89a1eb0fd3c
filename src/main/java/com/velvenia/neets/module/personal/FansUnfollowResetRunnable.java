package com.velvenia.neets.module.personal;

import com.velvenia.neets.adapter.FollowAdapter;

/**
 * After a failed unfollow the label shows followed again, since the follow is still in place.
 */
class FansUnfollowResetRunnable implements Runnable {
    final FansUnfollowFailureRunnable parent;

    FansUnfollowResetRunnable(FansUnfollowFailureRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        FollowAdapter.setFollowTv(true, parent.parent.textView);
    }
}
