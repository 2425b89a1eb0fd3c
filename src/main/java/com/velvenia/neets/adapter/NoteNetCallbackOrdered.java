/*
 * Receives a note request's reply. It posts parsing to NoteResponseRunnable on the activity's UI
 * thread, then logs the body; failures are only logged.
 */
package com.velvenia.neets.adapter;

import android.util.Log;

import com.velvenia.neets.http.NetClient;

class NoteNetCallbackOrdered implements NetClient.MyCallBack {
    final NoteAdapter adapter;

    NoteNetCallbackOrdered(NoteAdapter adapter) {
        this.adapter = adapter;
    }


    @Override
    public void onFailure(final int code) {
        Log.i(adapter.logTag, "onFailure: ===" + code);
    }

    @Override
    public void onResponse(final String json) {
        // Called before the log line, so when this callback already runs on the UI thread the
        // parse finishes before the body is logged.
        adapter.activity.runOnUiThread(new NoteResponseRunnable(this, json));

        Log.i(adapter.logTag, "onResponse: ===" + json);

    }
}
