/*
 * Receives the reply to a note request. It logs failures with their code, logs each response body,
 * and hands the body to LikeResponseRunnable3 on the activity's UI thread for parsing.
 */
package com.velvenia.neets.adapter;

import android.util.Log;

import com.velvenia.neets.http.NetClient;

class NoteNetCallback implements NetClient.MyCallBack {
    final NoteAdapter adapter;

    NoteNetCallback(NoteAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onFailure(final int code) {
        Log.i(adapter.logTag, "onFailure: ===" + code);
    }

    @Override
    public void onResponse(final String json) {
        Log.i(adapter.logTag, "onResponse: ===" + json);
        // runOnUiThread runs at once if already on the UI thread, otherwise it queues the parse
        // there.
        adapter.activity.runOnUiThread(new LikeResponseRunnable3(NoteNetCallback.this, json));

    }
}
