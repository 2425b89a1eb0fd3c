/*
 * Run on the UI thread after a failed comment post; it only closes that post's progress dialog.
 */
package com.velvenia.neets.module.community;

class DismissDialogRunnable2 implements Runnable {
    final CommentPostCallback owner;

    DismissDialogRunnable2(CommentPostCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.dialog.dismiss();
    }
}
