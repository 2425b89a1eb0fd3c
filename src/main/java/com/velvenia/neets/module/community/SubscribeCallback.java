/*
 * Network callback for SubscribesActivity. Failures are only logged, without the code, and each
 * response body is posted to the main thread as a ShowClearResultTask.
 */
package com.velvenia.neets.module.community;

import android.util.Log;

import com.velvenia.neets.http.NetClient;

class SubscribeCallback implements NetClient.MyCallBack {
    final SubscribesActivity activity;

    SubscribeCallback(SubscribesActivity subscribesActivity) {
        activity = subscribesActivity;
    }

    @Override
    public void onFailure(int code) {
        Log.i(activity.TAG, "onFailure: ");
    }

    @Override
    public void onResponse(String json) {
        activity.runOnUiThread(new ShowClearResultTask(this, json));
    }


}
