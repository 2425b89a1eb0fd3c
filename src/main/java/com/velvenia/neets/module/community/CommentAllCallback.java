/*
 * Network callback for the comment screen: each response is logged and handed, as raw text, to a
 * runnable that applies it.
 */
package com.velvenia.neets.module.community;

import android.util.Log;

import com.velvenia.neets.http.NetClient;

class CommentAllCallback implements NetClient.MyCallBack {
    final CommentAllActivity activity;

    CommentAllCallback(CommentAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code) {

    }

    @Override
    public void onResponse(String msg) {
        Log.i(activity.TAG, "onResponse: ." + msg);
        // runOnUiThread runs the runnable on the main thread, where view changes must be made.
        activity.runOnUiThread(new CommentAllResultRunnable(this, msg));

    }
}
