/*
 * Handles a VideoNoteActivity request. A failure is only logged with its code and shows the user
 * nothing. A response body goes to VideoNoteResultRunnable on the UI thread.
 */
package com.velvenia.neets.module.community;

import android.util.Log;

import com.velvenia.neets.http.NetClient;

class VideoNoteCallback3 implements NetClient.MyCallBack {
    final VideoNoteActivity activity;

    VideoNoteCallback3(VideoNoteActivity videoNoteActivity) {
        this.activity = videoNoteActivity;
    }

    @Override
    public void onFailure(int i) {
        Log.i(activity.TAG, "onFailure: " + i);
    }

    @Override
    public void onResponse(String str) {
        this.activity.runOnUiThread(new VideoNoteResultRunnable(this, str));
    }
}
