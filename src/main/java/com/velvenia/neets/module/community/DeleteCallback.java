/*
 * Receives the delete request's outcome from NetClient and moves both cases onto the activity's UI
 * thread. A failure code and a response body each go to their own Runnable, built with this
 * callback.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.http.NetClient;

class DeleteCallback implements NetClient.MyCallBack {
    final CommentAllActivity activity;

    DeleteCallback(CommentAllActivity commentAllActivity) {
        this.activity = commentAllActivity;
    }

    public void onFailure(int i) {
        this.activity.runOnUiThread(new VideoWebViewClient(this));
    }

    public void onResponse(String str) {
        this.activity.runOnUiThread(new DeleteResultRunnable(this, str));
    }
}
