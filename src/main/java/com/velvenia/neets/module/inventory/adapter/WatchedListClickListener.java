/*
 * Click handler for a watched-list cover that opens the video detail screen with the item's id and
 * title. It uses the adapter's plain context, unlike the recently watched handler, which casts to
 * Activity and uses the ForResult jump.
 */
package com.velvenia.neets.module.inventory.adapter;

import android.view.View;

import com.velvenia.neets.module.inventory.model.SubscribeItemBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class WatchedListClickListener implements View.OnClickListener {
    final WatchedListAdapter adapter;
    final SubscribeItemBean.ListBean bean;

    WatchedListClickListener(WatchedListAdapter adapter, SubscribeItemBean.ListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        IntentJump.goVideoDetailActivity(adapter.mContext, bean.getId(), bean.getTitle());
    }
}
