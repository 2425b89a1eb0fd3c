/*
 * Shows the home page follow button as not followed after a failed follow.
 */
package com.velvenia.neets.module.personal;

class OthersFollowResetRunnable implements Runnable {
    final OthersFollowFailureRunnable parent;

    OthersFollowResetRunnable(OthersFollowFailureRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // parent.parent is the OthersFollowCallBack holding the activity.
        parent.parent.activity.updateFollowButton(false);
    }
}
