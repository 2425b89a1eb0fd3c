/*
 * On a failed follow on another user's home page, schedules the button reset on the UI thread.
 */
package com.velvenia.neets.module.personal;

class OthersFollowFailureRunnable implements Runnable {
    final OthersFollowCallBack parent;

    OthersFollowFailureRunnable(OthersFollowCallBack parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // Already on the UI thread, so the reset runs at once.
        parent.activity.runOnUiThread(new OthersFollowResetRunnable(this));
    }
}
