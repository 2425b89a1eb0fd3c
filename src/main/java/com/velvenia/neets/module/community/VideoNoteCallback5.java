/*
 * Callback for the video note's relation query. A failure posts ProgressDismissRunnable, and a
 * response posts RelationUpdateRunnable, which maps relationTypeForMe onto the follow button.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.http.NetClient;

class VideoNoteCallback5 implements NetClient.MyCallBack {
    final VideoNoteActivity activity;

    VideoNoteCallback5(VideoNoteActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onFailure(int code) {
        activity.runOnUiThread(
                new ProgressDismissRunnable(this));
    }

    @Override
    public void onResponse(String json) {
        activity.runOnUiThread(new RelationUpdateRunnable(this, json));
    }
}
