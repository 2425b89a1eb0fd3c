/*
 * Opens the detail screen for a subscription card listed below the recent-items block, by passing
 * the bound bean to SubscribeListAdapter.goToItemDetail. No analytics event is sent.
 */
package com.velvenia.neets.module.Discovery.adapter;

import android.view.View;

import com.velvenia.neets.module.Discovery.model.SubScribeBean;

class RecentItemClickListener implements View.OnClickListener {
    final SubscribeListAdapter adapter;
    final SubScribeBean.ListBean bean;

    RecentItemClickListener(SubscribeListAdapter adapter, SubScribeBean.ListBean bean) {
        this.adapter=adapter;
        this.bean=bean;
    }

    @Override
    public void onClick(View v) {
        adapter.goToItemDetail(bean);
    }
}
