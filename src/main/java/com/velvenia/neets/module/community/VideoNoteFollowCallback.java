/*
 * Callback for following a video note's author. A failure posts VideoNoteFollowFailureRunnable and
 * a response posts VideoNoteFollowSuccessRunnable with the JSON, both on the UI thread.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.http.NetClient;

class VideoNoteFollowCallback implements NetClient.MyCallBack {
    final VideoNoteActivity activity;

    VideoNoteFollowCallback(VideoNoteActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onFailure(int code) {
        activity.runOnUiThread(
             new VideoNoteFollowFailureRunnable(this));
    }

    @Override
    public void onResponse(String json) {
        activity.runOnUiThread(new VideoNoteFollowSuccessRunnable(this, json));
    }
}
