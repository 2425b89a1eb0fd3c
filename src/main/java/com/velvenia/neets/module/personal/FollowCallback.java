/*
 * Handles the network reply to an unfollow request for one row of MyFollowActivity. Both outcomes
 * run on the UI thread: a failure through FollowFailureTask and a response through
 * FollowResponseTask, and both tasks read the text view and bean held here.
 */
package com.velvenia.neets.module.personal;

import android.widget.TextView;

import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.model.FollowBean;

/**
 * 关注的{@link NetClient.MyCallBack}
 */
class FollowCallback implements NetClient.MyCallBack {
    final MyFollowActivity activity;
    final TextView followTv;
    final FollowBean.ListBean bean;

    FollowCallback(MyFollowActivity activity, TextView followTv, FollowBean.ListBean bean) {
        this.activity = activity;
        this.followTv = followTv;
        this.bean = bean;
    }

    @Override
    public void onFailure(int i) {
        activity.runOnUiThread(new FollowFailureTask(this));
    }

    @Override
    public void onResponse(String body) {
        activity.runOnUiThread(new FollowResponseTask(this, body));
    }
}
