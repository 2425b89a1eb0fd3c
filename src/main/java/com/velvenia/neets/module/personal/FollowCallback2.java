/*
 * Receives the outcome of a follow request from NetClient and moves all handling onto the
 * activity's UI thread. It passes itself to each posted task so they can reach the activity, the
 * list item and the TextView it was built with.
 */
package com.velvenia.neets.module.personal;

import android.widget.TextView;

import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.model.FollowBean;

class FollowCallback2 implements NetClient.MyCallBack {

    final TextView textView;
    final FollowBean.ListBean listBean;
    final MyFollowActivity activity;

    FollowCallback2(MyFollowActivity myFollowActivity, TextView textView, FollowBean.ListBean listBean) {
        this.activity = myFollowActivity;
        this.textView = textView;
        this.listBean = listBean;
    }

    @Override
    public void onFailure(int what) {
        activity.runOnUiThread(new FollowFailureDispatcher(this));
    }

    @Override
    public void onResponse(String json) {
        activity.runOnUiThread(new FollowSuccessTask(this, json));
    }

}
