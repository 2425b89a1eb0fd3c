/*
 * Callback for a notice-setting request. A failure only logs the code on the calling thread. A
 * response logs the JSON and posts OpenNoticeDoneRunnable to the UI thread.
 */
package com.velvenia.neets.module.community;

import android.util.Log;

import com.velvenia.neets.http.NetClient;

class OpenNoticeCallback implements NetClient.MyCallBack {
    final NoticeCenterSettingActivity activity;

    OpenNoticeCallback(NoticeCenterSettingActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onFailure(int code) {
        // Touches no views, so no UI-thread hop is made here.
        Log.i(activity.TAG, "onFailure: " + code);

    }

    @Override
    public void onResponse(String json) {
        Log.i(activity.TAG, "onResponse: " + json);
        activity.runOnUiThread(
                new OpenNoticeDoneRunnable(this));
    }
}
