/*
 * Callback for the video note unfollow request: a failure posts VideoNoteFailureRunnable and a
 * response posts the unfollow parser, both on the activity's UI thread.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.http.NetClient;

class VideoNoteCallback6 implements NetClient.MyCallBack {
    final VideoNoteActivity activity;

    VideoNoteCallback6(VideoNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code) {
        activity.runOnUiThread(new VideoNoteFailureRunnable(this));
    }

    @Override
    public void onResponse(String response) {
        activity.runOnUiThread(new VideoFollowCancelRunnable(this, response));
    }
}
