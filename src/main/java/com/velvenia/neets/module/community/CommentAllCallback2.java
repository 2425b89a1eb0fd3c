/*
 * Receives the result of a comment request and hands the work to the activity's main thread,
 * because the progress dialog and views can only be changed there. A failure only closes the
 * dialog. A response body goes to CommentResultTask, which reaches the activity and the dialog
 * through this object.
 */
package com.velvenia.neets.module.community;

import android.util.Log;

import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.widget.CustomView.CustomProgressDialog;

class CommentAllCallback2 implements NetClient.MyCallBack {
    final CustomProgressDialog dialog;
    final CommentAllActivity activity;

    CommentAllCallback2(CommentAllActivity commentAllActivity, CustomProgressDialog progressDialog) {
        activity = commentAllActivity;
        dialog =  progressDialog;
    }

    @Override
    public void onFailure(int code) {
        Log.i("TAG", "onFailure: " + code);
        activity.runOnUiThread(new DismissDialogTask(this));
    }

    @Override
    public void onResponse(String json) {
        Log.i("TAG", "onResponse: " + json);
        activity.runOnUiThread(new CommentResultTask(this,json));
    }
}
