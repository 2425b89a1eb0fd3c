/*
 * Runs on the UI thread when the note-delete request fails. It only writes a log line under the
 * activity's TAG.
 */
package com.velvenia.neets.module.community;

import android.util.Log;

class NoteFailureRunnable implements Runnable {
    final DeleteNoteCallback owner;

    NoteFailureRunnable(DeleteNoteCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Log.i(owner.activity.TAG, "onFailure: 哈哈哈");
    }
}
