package com.velvenia.neets.module.community;

import android.util.Log;

import com.velvenia.neets.http.NetClient;

/**
 * Callback for a topic-details request. Failures are only logged with their code. A non-null
 * response is posted to the UI thread as a TopicDetailsUpdater. The index is kept on the callback,
 * so that updater can read it through its owner.
 */
class TopicDetailsCallback implements NetClient.MyCallBack {
    final TopicDetailsActivity activity;
    final int index;

    TopicDetailsCallback(TopicDetailsActivity activity, int index) {

        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onFailure(int code) {
        Log.i(activity.TAG, "onFailure: ===" + code);
    }

    @Override
    public void onResponse(String json) {
        Log.i(activity.TAG, "onResponse: ===" + json);
        // A null body is logged and then dropped, with no UI update.
        if (json != null) {
            //解析话题详情
            activity.runOnUiThread(new TopicDetailsUpdater(this, json));
        }
    }
}
