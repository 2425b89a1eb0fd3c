/*
 * Resets NoteActivity's follow control to not followed after a follow request fails.
 */
package com.velvenia.neets.module.community;

class NoteLoadingStopper implements Runnable {
    final NoteFailureHandler outer;

    NoteLoadingStopper(NoteFailureHandler outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.outer.activity.updateFollowState(false);
    }
}
