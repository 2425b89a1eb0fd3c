/*
 * Network callback for an unfollow started from the fans list. It keeps the tapped row's label and
 * item, and posts a success or failure runnable to the UI thread.
 */
package com.velvenia.neets.module.personal;

import android.widget.TextView;

import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.model.FansBean;

class MyFansUnfollowCallBack implements NetClient.MyCallBack {
    final MyFansActivity activity;
    final TextView textView;
    final FansBean.ListBean bean;

    MyFansUnfollowCallBack(MyFansActivity activity, TextView textView, FansBean.ListBean bean) {
        this.activity = activity;
        this.textView = textView;
        this.bean = bean;
    }

    @Override
    public void onFailure(int code) {
        // Failure leads to FansUnfollowResetRunnable, which marks the label followed again.
        activity.runOnUiThread(new FansUnfollowFailureRunnable(this));
    }

    @Override
    public void onResponse(String json) {
        // The json goes to the success runnable, which logs it and updates the row.
        activity.runOnUiThread(new FansUnfollowSuccessRunnable(this, json));
    }
}
