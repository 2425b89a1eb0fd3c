/*
 * Network callback for the topic search screen. Both results are posted to the UI thread: a
 * failure as EmptyRunnable, a response as HotTopicsUpdater with the JSON.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.http.NetClient;

class SearchTopicCallback implements NetClient.MyCallBack {
    final AddIsSearchTopicActivity activity;

    SearchTopicCallback(AddIsSearchTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code) {
        activity.runOnUiThread(
                new EmptyRunnable(this));
    }

    @Override
    public void onResponse(String json) {
        activity.runOnUiThread(new HotTopicsUpdater(this, json));
    }
}
