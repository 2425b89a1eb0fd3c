/*
 * On a failed unfollow, schedules FansUnfollowResetRunnable on the UI thread to show the row as
 * followed again.
 */
package com.velvenia.neets.module.personal;

class FansUnfollowFailureRunnable implements Runnable {
    final MyFansUnfollowCallBack parent;

    FansUnfollowFailureRunnable(MyFansUnfollowCallBack parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.runOnUiThread(new FansUnfollowResetRunnable(this));
    }
}
