/*
 * On a failed follow from the fans list, schedules the reset of that row's follow label.
 */
package com.velvenia.neets.module.personal;

class FansFollowFailureRunnable implements Runnable {
    final MyFansFollowCallBack parent;

    FansFollowFailureRunnable(MyFansFollowCallBack parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // Already running on the UI thread, so runOnUiThread runs the reset at once.
        parent.activity.runOnUiThread(new FansFollowResetRunnable(this));
    }
}
