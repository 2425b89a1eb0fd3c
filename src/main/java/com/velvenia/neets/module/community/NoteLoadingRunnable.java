package com.velvenia.neets.module.community;

/**
 * Calls updata(false) on the UI thread.
 */
class NoteLoadingRunnable implements Runnable {
    final NoteCallback4 owner;
    NoteLoadingRunnable(NoteCallback4 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.updata(false);
    }
}
