/*
 * Callback for the follow-author request on NoteActivity. Both outcomes are posted to the UI
 * thread: a failure to NoteFailureHandler, and a body to FollowSuccessHandler for checking.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.http.NetClient;

class FollowAuthorCallback implements NetClient.MyCallBack {
    final NoteActivity activity;

    FollowAuthorCallback(NoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code) {
        activity.runOnUiThread(new NoteFailureHandler(this));
    }

    @Override
    public void onResponse(String json) {
        activity.runOnUiThread(new FollowSuccessHandler(this, json));
    }
}
