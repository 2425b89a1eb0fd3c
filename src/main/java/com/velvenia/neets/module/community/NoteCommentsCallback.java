/*
 * Receives the note-comments result off the UI thread, logs it, and hands the JSON to
 * NoteCommentsRunnable on the UI thread. Failures are ignored.
 */
package com.velvenia.neets.module.community;

import android.util.Log;

import com.velvenia.neets.http.NetClient;

class NoteCommentsCallback implements NetClient.MyCallBack{
    final NoteActivity owner;
    NoteCommentsCallback(NoteActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(int code) {

    }

    @Override
    public void onResponse(String json) {
        Log.i(owner.TAG, "onResponse: ." + json);
        owner.runOnUiThread(new NoteCommentsRunnable(this, json));
    }
}
