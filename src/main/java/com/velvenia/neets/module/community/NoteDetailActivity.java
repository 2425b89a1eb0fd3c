package com.velvenia.neets.module.community;

import com.velvenia.neets.http.NetClient;

/**
 * Callback for a note's details on the note screen (activity): CommentDetailsRunnable shows the
 * note or the server's message, DismissToastRunnable tells of a failed load.
 */
class NoteDetailActivity implements NetClient.MyCallBack {
    final NoteActivity activity;

    NoteDetailActivity(NoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code) {
        // Both outcomes are handed to the UI thread, since the runnables they post update the note
        // screen.
        activity.runOnUiThread(new DismissToastRunnable(this));
    }

    @Override
    public void onResponse(String json) {
        activity.runOnUiThread(new CommentDetailsRunnable(this, json));
    }
}
