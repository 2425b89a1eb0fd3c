/*
 * Receives the outcome of the topic-posting request and logs it, then moves handling onto the UI
 * thread. Failures go to NetErrorToast, and response bodies go unparsed to AddTopicResultHandler,
 * which decides between success and error.
 */
package com.velvenia.neets.module.community;

import android.util.Log;

import com.velvenia.neets.http.NetClient;

class AddTopicCallback2 implements NetClient.MyCallBack {
    final AddTopicActivity activity;

    AddTopicCallback2(AddTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code) {
        Log.i("TAG", "onFailure: " + code);
        activity.runOnUiThread(new NetErrorToast(this));
    }

    @Override
    public void onResponse(String json) {
        Log.i("TAG", "onResponse: " + json);
        activity.runOnUiThread(new AddTopicResultHandler(this, json));
    }
}
