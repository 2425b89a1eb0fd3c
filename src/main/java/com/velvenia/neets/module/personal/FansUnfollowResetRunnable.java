package com.velvenia.neets.module.personal;

import com.velvenia.neets.adapter.FollowAdapter;

/**
 * After a failed unfollow the label is also reset to not-followed.
 */
class FansUnfollowResetRunnable implements Runnable {
    final FansUnfollowFailureRunnable parent;

    FansUnfollowResetRunnable(FansUnfollowFailureRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        FollowAdapter.setFollowTv(false, parent.parent.textView);
    }
}
