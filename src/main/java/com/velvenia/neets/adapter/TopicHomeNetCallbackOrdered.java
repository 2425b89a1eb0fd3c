/*
 * Receives a topic-home request's reply. It logs failures only, and hands each body unlogged to
 * TopicHomeResponseTask on the UI thread.
 */
package com.velvenia.neets.adapter;

import android.app.Activity;
import android.util.Log;

import com.velvenia.neets.http.NetClient;

class TopicHomeNetCallbackOrdered implements NetClient.MyCallBack {
    final TopicHomeAdapter adapter;

    TopicHomeNetCallbackOrdered(TopicHomeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onFailure(final int code) {
        Log.i(adapter.logTag, "onFailure: ===" + code);
    }

    @Override
    public void onResponse(final String json) {
        ((Activity) adapter.context).runOnUiThread(new TopicHomeResponseTask(TopicHomeNetCallbackOrdered.this, json));

    }
}
