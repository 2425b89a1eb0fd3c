/*
 * Network callback for a like or unlike on the video note; isLike records the state before the
 * request and goes with each response to LikeResultRunnable on the UI thread.
 */
package com.velvenia.neets.module.community;

import android.util.Log;

import com.velvenia.neets.http.NetClient;

class VideoNoteCallback implements NetClient.MyCallBack {
    final VideoNoteActivity activity;
    final boolean isLike;

    VideoNoteCallback(VideoNoteActivity activity, boolean isLike) {
        this.activity = activity;
        this.isLike = isLike;
    }

    @Override
    public void onFailure(int code) {

    }

    @Override
    public void onResponse(String msg) {
        Log.i(activity.TAG, "onResponse: ===" + msg);
        activity.runOnUiThread(new LikeResultRunnable(this, msg));
    }
}
