/*
 * Resumes a recently watched item: it opens the player with the item's URL, id,
 * getCurrentSeriesTxt value and title, then logs a "continue" click tagged "1".
 */
package com.velvenia.neets.module.Discovery.adapter;

import android.view.View;

import com.velvenia.neets.BurialPointStatistics.BuriedPointEventUtils;
import com.velvenia.neets.module.Discovery.model.RecentlyWatchedBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class RecentlyWatchedPlayPrimaryClickListener implements android.view.View.OnClickListener {
    final NewDiscoveryAdapter adapter;
    final RecentlyWatchedBean.ListBean item;

    RecentlyWatchedPlayPrimaryClickListener(NewDiscoveryAdapter adapter, RecentlyWatchedBean.ListBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        IntentJump.goVideoPlay(adapter.context, item.getUrl(), item.getId(), item.getCurrentSeriesTxt(), item.getTitle());
        // Tag "1" separates this entry point from RecentlyWatchedPlaySecondaryClickListener, which
        // logs "2" for the same action.
        BuriedPointEventUtils.recentlyWatchClick(item.getId(), item.getTitle(), "continue", "1");
    }
}
