package com.velvenia.neets.module.personal;

/**
 * After a failed unfollow this also shows not-followed, just as the follow failure does.
 */
class OthersUnfollowResetRunnable implements Runnable {
    final OthersUnfollowFailureRunnable parent;

    OthersUnfollowResetRunnable(OthersUnfollowFailureRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.parent.activity.updateFollowButton(false);
    }
}
