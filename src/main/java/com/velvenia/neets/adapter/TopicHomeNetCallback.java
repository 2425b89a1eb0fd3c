/*
 * Receives a topic-home request's reply. It logs failures with their code and logs each body, then
 * hands the body to TopicHomeResponseRunnable on the UI thread.
 */
package com.velvenia.neets.adapter;

import android.app.Activity;
import android.util.Log;

import com.velvenia.neets.http.NetClient;

class TopicHomeNetCallback implements NetClient.MyCallBack {
    final TopicHomeAdapter adapter;

    TopicHomeNetCallback(TopicHomeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onFailure(final int code) {
        Log.i(adapter.logTag, "onFailure: ===" + code);
    }

    @Override
    public void onResponse(final String json) {
        Log.i(adapter.logTag, "onResponse: ===" + json);
        ((Activity) adapter.context).runOnUiThread(new TopicHomeResponseRunnable(this, json));
    }
}
