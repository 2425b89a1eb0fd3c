/*
 * Callback for the request that reads the current follow relation on NoteActivity. Failures post
 * NoteLoadingRunnable and bodies post FollowRelationUpdater, both on the UI thread.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.http.NetClient;

class FollowRelationCallback implements NetClient.MyCallBack {
    final NoteActivity activity;

    FollowRelationCallback(NoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code) {
        activity.runOnUiThread(new NoteLoadingRunnable(this));
    }

    @Override
    public void onResponse(String json) {
        activity.runOnUiThread(new FollowRelationUpdater(this, json));
    }
}
