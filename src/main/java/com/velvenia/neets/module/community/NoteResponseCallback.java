/*
 * Callback for comment submission. It keeps the progress dialog it was given so that
 * CommentSubmitRunnable can close it on the UI thread. A failure only logs the code.
 */
package com.velvenia.neets.module.community;

import android.util.Log;

import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.widget.CustomView.CustomProgressDialog;

class NoteResponseCallback implements NetClient.MyCallBack {
    final NoteActivity owner;
    final CustomProgressDialog dialog;
    NoteResponseCallback(NoteActivity owner, CustomProgressDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onFailure(int code) {
        Log.i(owner.TAG, "onFailure: " + code);
    }

    @Override
    public void onResponse(String json) {
        Log.i(owner.TAG, "onResponse: -----" + json);
        owner.runOnUiThread(new CommentSubmitRunnable(this, json));
    }
}
