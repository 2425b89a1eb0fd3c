/*
 * Network callback for the comment screen that logs both failure codes and responses, then passes
 * each response to UnlikeResultRunnable on the UI thread, which reads it as an unlike result.
 */
package com.velvenia.neets.module.community;

import android.util.Log;

import com.velvenia.neets.http.NetClient;

class CommentAllDebugCallback implements NetClient.MyCallBack {
    final CommentAllActivity activity;

    CommentAllDebugCallback(CommentAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code) {
        Log.i("TAG", "onFailure: ===" + +code);
    }

    @Override
    public void onResponse(String msg) {
        Log.i("TAG", "onResponse: ===" + msg);
        activity.runOnUiThread(new UnlikeResultRunnable(this, msg));
    }
}
