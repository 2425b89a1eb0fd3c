/*
 * Callback for a follow-topic request. A failure posts TopicFollowFailureRunnable and a response
 * posts TopicFollowSuccessRunnable with the JSON, both on the activity's UI thread.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.http.NetClient;

class TopicFollowCallback implements NetClient.MyCallBack {
    final TopicDetailsActivity activity;

    TopicFollowCallback(TopicDetailsActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onFailure(int code) {
        activity.runOnUiThread(
             new TopicFollowFailureRunnable(this));
    }

    @Override
    public void onResponse(String json) {
        activity.runOnUiThread(
                new TopicFollowSuccessRunnable(this, json));
    }
}
