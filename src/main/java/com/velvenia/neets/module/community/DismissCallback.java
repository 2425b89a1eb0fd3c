package com.velvenia.neets.module.community;

import android.app.Activity;
import android.app.Dialog;

import com.velvenia.neets.http.NetClient;

/**
 * Callback for a request whose only answer on screen is closing its progress dialog, whatever
 * comes back.
 */
class DismissCallback implements NetClient.MyCallBack {
    final Activity activity;
    final Dialog dialog;

    DismissCallback(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onFailure(int code) {
        // Failure and response share one runnable: the dialog closes whichever way the request
        // ends, so it is not left showing.
        activity.runOnUiThread(new DismissRunnable(this));
    }

    @Override
    public void onResponse(String json) {
        activity.runOnUiThread(new DismissRunnable(this));
    }
}
