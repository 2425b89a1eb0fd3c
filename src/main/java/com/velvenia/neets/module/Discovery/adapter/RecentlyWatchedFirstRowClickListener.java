/*
 * Opens the video detail screen for a recently watched item from its id and title, using the
 * owning adapter's context; it does the same as RecentlyWatchedDetailClickListener.
 */
package com.velvenia.neets.module.Discovery.adapter;

import android.view.View;

import com.velvenia.neets.module.Discovery.model.RecentlyWatchedBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class RecentlyWatchedFirstRowClickListener implements android.view.View.OnClickListener {
    final NewDiscoveryAdapter adapter;
    final RecentlyWatchedBean.ListBean item;

    RecentlyWatchedFirstRowClickListener(NewDiscoveryAdapter adapter, RecentlyWatchedBean.ListBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        IntentJump.goVideoDetailActivity(adapter.context, item.getId(), item.getTitle());
    }
}
