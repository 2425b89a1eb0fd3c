/*
 * Network callback for a follow started from the fans list. It keeps the tapped row's label and
 * data item, and hands each outcome to a runnable posted to the UI thread.
 */
package com.velvenia.neets.module.personal;

import android.widget.TextView;

import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.model.FansBean;

class MyFansFollowCallBack implements NetClient.MyCallBack {
    final MyFansActivity activity;
    final TextView textView;
    final FansBean.ListBean bean;

    MyFansFollowCallBack(MyFansActivity activity, TextView textView, FansBean.ListBean bean) {
        this.activity = activity;
        this.textView = textView;
        this.bean = bean;
    }

    @Override
    public void onFailure(int code) {
        // Work is posted with runOnUiThread so the label is touched on the main thread.
        activity.runOnUiThread(new FansFollowFailureRunnable(this));
    }

    @Override
    public void onResponse(String json) {
        // The json is passed on so the success runnable can log it.
        activity.runOnUiThread(new FansFollowSuccessRunnable(this, json));
    }
}
