/*
 * Runnable that, when run, calls updateFollowButton(false) on the activity held by its
 * OthersHomePageCallBack owner.
 */
package com.velvenia.neets.module.personal;

class HideDialogRunnable implements Runnable {
    final OthersHomePageCallBack owner;

    HideDialogRunnable(OthersHomePageCallBack callBack) {
        owner = callBack;
    }

    @Override
    public void run() {
        owner.activity.updateFollowButton(false);
    }
}
