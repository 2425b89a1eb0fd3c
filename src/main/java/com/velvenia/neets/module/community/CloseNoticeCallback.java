/*
 * Callback for a notice-closing request: both outcomes are logged under the activity's tag, and
 * only a response then posts a runnable to the UI thread; a failure stops at the log.
 */
package com.velvenia.neets.module.community;

import android.util.Log;

import com.velvenia.neets.http.NetClient;

class CloseNoticeCallback implements NetClient.MyCallBack {
    final NoticeCenterSettingActivity activity;

    CloseNoticeCallback(NoticeCenterSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code) {
        Log.i(activity.TAG, "onFailure: " + String.valueOf(code));
    }

    @Override
    public void onResponse(String response) {
        Log.i(activity.TAG, "onResponse: " + String.valueOf(response));
        activity.runOnUiThread(new CloseNoticeDoneRunnable(this));
    }
}
