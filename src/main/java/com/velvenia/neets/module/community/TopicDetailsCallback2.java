/*
 * Callback for the topic unfollow request: a failure posts the failure runnable and a response
 * posts the unfollow parser, both through the activity's UI thread.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.http.NetClient;

class TopicDetailsCallback2 implements NetClient.MyCallBack {
    final TopicDetailsActivity activity;

    TopicDetailsCallback2(TopicDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code) {
        activity.runOnUiThread(new TopicFollowFailureRunnable2(this));
    }

    @Override
    public void onResponse(String response) {
        activity.runOnUiThread(new FollowCancelRunnable(this, response));
    }
}
