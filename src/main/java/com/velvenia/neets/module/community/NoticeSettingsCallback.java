/*
 * Callback for loading notice settings: both outcomes are logged under the activity's tag, a
 * failure stops there, and a response is parsed on the UI thread into the settings list.
 */
package com.velvenia.neets.module.community;

import android.util.Log;

import com.velvenia.neets.http.NetClient;

class NoticeSettingsCallback implements NetClient.MyCallBack {
    final NoticeCenterSettingActivity activity;

    NoticeSettingsCallback(NoticeCenterSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code) {
        Log.i(activity.TAG, "onFailure: " + String.valueOf(code));
    }

    @Override
    public void onResponse(String response) {
        Log.i(activity.TAG, "onResponse: " + String.valueOf(response));
        activity.runOnUiThread(new SettingsParseRunnable(this, response));
    }
}
