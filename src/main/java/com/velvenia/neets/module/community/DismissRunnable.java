/*
 * Closes the dialog held by its DismissCallback owner when run.
 */
package com.velvenia.neets.module.community;

class DismissRunnable implements Runnable {
    final DismissCallback owner;

    DismissRunnable(DismissCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.dialog.dismiss();
    }
}
