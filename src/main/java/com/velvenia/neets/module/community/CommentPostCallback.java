/*
 * Callback for posting a comment on a note: both outcomes are logged, a failure only dismisses the
 * progress dialog on the UI thread, and a response is handed to a runnable there that parses it
 * and resets the input.
 */
package com.velvenia.neets.module.community;

import android.util.Log;

import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.widget.CustomView.CustomProgressDialog;

class CommentPostCallback implements NetClient.MyCallBack {
    final NoteActivity activity;
    final CustomProgressDialog dialog;

    CommentPostCallback(NoteActivity activity, CustomProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onFailure(int code) {
        Log.i("TAG", "onFailure: " + String.valueOf(code));
        activity.runOnUiThread(new DismissDialogRunnable2(this));
    }

    @Override
    public void onResponse(String response) {
        Log.i("TAG", "onResponse: " + String.valueOf(response));
        activity.runOnUiThread(new CommentPostRunnable(this, response));
    }
}
