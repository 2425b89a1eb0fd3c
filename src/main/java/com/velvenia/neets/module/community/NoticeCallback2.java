/*
 * Network callback for the notice-clear request. Failures are only logged. A response is logged,
 * then handed to ClearNoteRunnable through runOnUiThread so that its view changes run on the UI
 * thread.
 */
package com.velvenia.neets.module.community;

import android.util.Log;

import com.velvenia.neets.http.NetClient;

class NoticeCallback2 implements NetClient.MyCallBack {
    final NoticeActivity activity;

    NoticeCallback2(NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code) {
        Log.i(activity.TAG, "onFailure: ");
    }

    @Override
    public void onResponse(String json) {
        Log.i(activity.TAG, "onResponse: " + json);
        activity.runOnUiThread(new ClearNoteRunnable(this, json));
    }
}
