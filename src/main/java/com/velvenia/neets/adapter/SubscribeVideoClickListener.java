/*
 * Opens the video detail screen for a subscription row of OthersAllSubscribeAdapter, using the
 * adapter's mContext and the row bean's id and title.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.module.inventory.model.SubscribeItemBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;

/** 跳转到视频详情页。 */
class SubscribeVideoClickListener implements View.OnClickListener {
    private final OthersAllSubscribeAdapter adapter;
    private final SubscribeItemBean.ListBean bean;

    SubscribeVideoClickListener(OthersAllSubscribeAdapter adapter, SubscribeItemBean.ListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The bean is fixed when this listener is made, so a row bound to a new item needs a new
        // listener.
        IntentJump.goVideoDetailActivity(adapter.mContext, bean.getId(), bean.getTitle());
    }
}
