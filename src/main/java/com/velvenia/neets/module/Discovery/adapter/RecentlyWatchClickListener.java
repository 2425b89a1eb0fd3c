/*
 * Handles a tap on a recent-item cover. It opens the detail screen through
 * SubscribeListAdapter.goToItemDetail, then reports a recently-watched event with the id, title
 * and the adapter position captured at bind time.
 */
package com.velvenia.neets.module.Discovery.adapter;

import android.view.View;

import com.velvenia.neets.module.Discovery.model.SubScribeBean;

class RecentlyWatchClickListener implements View.OnClickListener {
    final SubscribeListAdapter adapter;
    final SubScribeBean.ListBean bean;
    final int position;

    RecentlyWatchClickListener(SubscribeListAdapter adapter, SubScribeBean.ListBean bean, int position) {
        this.adapter=adapter;
        this.bean=bean;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        adapter.goToItemDetail(bean);
        adapter.recentlyWatch(bean.getId(),bean.getTitle(),position);
    }

}
