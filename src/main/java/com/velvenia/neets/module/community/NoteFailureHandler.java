/*
 * Runs on the UI thread already, so runOnUiThread here executes NoteLoadingStopper at once.
 * NoteLoadingStopper resets the follow state.
 */
package com.velvenia.neets.module.community;

class NoteFailureHandler implements Runnable {
    final FollowAuthorCallback outer;

    NoteFailureHandler(FollowAuthorCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.activity.runOnUiThread(new NoteLoadingStopper(this));
    }
}
