/*
 * Opens the detail screen for a subscription card that is shown when there are no recent items, by
 * passing the bound bean to SubscribeListAdapter.goToItemDetail.
 */
package com.velvenia.neets.module.Discovery.adapter;

import android.view.View;

import com.velvenia.neets.module.Discovery.model.SubScribeBean;

class DefaultItemClickListener implements View.OnClickListener {
    final SubscribeListAdapter adapter;
    final SubScribeBean.ListBean bean;

    DefaultItemClickListener(SubscribeListAdapter adapter, SubScribeBean.ListBean bean) {
        this.adapter=adapter;
        this.bean=bean;
    }

    @Override
    public void onClick(View v) {
        adapter.goToItemDetail(bean);
    }
}
