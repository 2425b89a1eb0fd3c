/*
 * Callback for a page of topic details on TopicDetailsActivity. After logging, failures post
 * RefreshRunnable and bodies post TopicDetailsUpdater2, both on the UI thread.
 */
package com.velvenia.neets.module.community;

import android.util.Log;

import com.velvenia.neets.http.NetClient;

class TopicDetailsCallback4 implements NetClient.MyCallBack {
    final TopicDetailsActivity activity;

    TopicDetailsCallback4(TopicDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code) {
        Log.i(activity.TAG, "onFailure: ===" + code);
        activity.runOnUiThread(new RefreshRunnable(this));
    }

    @Override
    public void onResponse(String json) {
        Log.i(activity.TAG, "onResponse: ===" + json);
        // A null body is logged and then dropped, so no UI update follows.
        if (json == null) return;
        activity.runOnUiThread(new TopicDetailsUpdater2(this, json));
    }
}
