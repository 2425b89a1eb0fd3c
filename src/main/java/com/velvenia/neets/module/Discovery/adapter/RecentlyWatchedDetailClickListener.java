/*
 * Opens the video detail screen for a recently watched item from its id and title, using the
 * owning NewDiscoveryAdapter's context; no tracking event is sent.
 */
package com.velvenia.neets.module.Discovery.adapter;

import android.view.View;

import com.velvenia.neets.module.Discovery.model.RecentlyWatchedBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class RecentlyWatchedDetailClickListener implements View.OnClickListener {
    final NewDiscoveryAdapter adapter;
    final RecentlyWatchedBean.ListBean item;

    RecentlyWatchedDetailClickListener(NewDiscoveryAdapter adapter, RecentlyWatchedBean.ListBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        IntentJump.goVideoDetailActivity(adapter.context, item.getId(), item.getTitle());
    }
}
