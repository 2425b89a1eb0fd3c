/*
 * Closes the progress dialog held by CommentAllCallback2, and is posted to the main thread after a
 * failed request.
 */
package com.velvenia.neets.module.community;

class DismissDialogTask implements Runnable {

    final CommentAllCallback2 owner;


    DismissDialogTask(CommentAllCallback2 commentAllCallback2) {
        owner = commentAllCallback2;

    }

    @Override
    public void run() {
        owner.dialog.dismiss();
    }


}
