package com.velvenia.neets.module.community;

import android.util.Log;

import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.widget.CustomView.CustomProgressDialog;

/**
 * Send-comment callback. On failure it only logs, so the dialog is not dismissed on that path;
 * responses go to the UI thread.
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

    }

    @Override
    public void onResponse(String json) {
        Log.i(activity.TAG, "onResponse: -----" + json);
        activity.runOnUiThread(new SendCommentResultTask(this, json));
    }
}
