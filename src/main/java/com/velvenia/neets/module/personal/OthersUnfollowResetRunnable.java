package com.velvenia.neets.module.personal;

/**
 * After a failed unfollow this shows followed again, since the follow is still in place.
 */
class OthersUnfollowResetRunnable implements Runnable {
    final OthersUnfollowFailureRunnable parent;

    OthersUnfollowResetRunnable(OthersUnfollowFailureRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.parent.activity.updateFollowButton(true);
    }
}
