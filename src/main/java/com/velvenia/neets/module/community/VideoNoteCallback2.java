/*
 * Both outcomes switch to the main thread before touching the dialog or showing text.
 * SendCommentResultTask receives this object and reads its activity and dialog fields.
 */
package com.velvenia.neets.module.community;

import android.util.Log;

import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.util.ToastUitl;
import com.velvenia.neets.widget.CustomView.CustomProgressDialog;

/**
 * Send-comment callback: a failure closes the dialog and tells the user; responses go to the UI
 * thread.
 */
class VideoNoteCallback2 implements NetClient.MyCallBack {
    final VideoNoteActivity activity;
    final CustomProgressDialog dialog;

    VideoNoteCallback2(VideoNoteActivity videoNoteActivity, CustomProgressDialog customProgressDialog) {
        activity = videoNoteActivity;
        dialog = customProgressDialog;
    }

    @Override
    public void onFailure(int code) {
        Log.i(activity.TAG, "onFailure: " + code);
        // The dismiss has to happen here because SendCommentResultTask, which closes the dialog on
        // the success path, never runs after a failure.
        activity.runOnUiThread(() -> {
            dialog.dismiss();
            ToastUitl.showShort("当前网络不稳定");
        });
    }

    @Override
    public void onResponse(String json) {
        Log.i(activity.TAG, "onResponse: -----" + json);
        activity.runOnUiThread(new SendCommentResultTask(this, json));
    }
}
