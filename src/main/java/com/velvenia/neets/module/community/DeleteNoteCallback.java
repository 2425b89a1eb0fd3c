/*
 * Receives the note-delete request's outcome and moves both paths onto the activity's UI thread. A
 * failure posts NoteFailureRunnable, and a response posts DeleteNoteResultRunnable with the raw
 * JSON.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.http.NetClient;

class DeleteNoteCallback implements NetClient.MyCallBack {
    final NoteActivity activity;

    DeleteNoteCallback(NoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code) {
        activity.runOnUiThread(
                new NoteFailureRunnable(this));
    }

    @Override
    public void onResponse(String json) {
        activity.runOnUiThread(new DeleteNoteResultRunnable(this, json));
    }
}
