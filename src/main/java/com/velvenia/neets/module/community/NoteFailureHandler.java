package com.velvenia.neets.module.community;

/**
 * Runs on the UI thread already, then posts once more before resetting the follow state.
 */
class NoteFailureHandler implements Runnable {
    final NoteCallback22 outer;

    NoteFailureHandler(NoteCallback22 outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.activity.runOnUiThread(new NoteLoadingStopper(this));
    }
}
