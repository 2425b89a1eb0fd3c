/*
 * On a failed unfollow on another user's home page, schedules OthersUnfollowResetRunnable to show
 * followed again.
 */
package com.velvenia.neets.module.personal;

class OthersUnfollowFailureRunnable implements Runnable {
    final OthersUnfollowCallBack parent;

    OthersUnfollowFailureRunnable(OthersUnfollowCallBack parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.runOnUiThread(new OthersUnfollowResetRunnable(this));
    }
}
