/*
 * Click handler for a recently watched item that opens the video detail screen through the
 * ForResult jump, with the item's id, its title and 0 as the final argument.
 */
package com.velvenia.neets.module.inventory.adapter;

import android.app.Activity;
import android.view.View;

import com.velvenia.neets.module.inventory.model.SubscribeItemBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class RecentlyWatchedClickListener implements View.OnClickListener {
    final SubItemRecentlyWatchedAdapter adapter;
    final SubscribeItemBean.ListBean bean;

    RecentlyWatchedClickListener(SubItemRecentlyWatchedAdapter adapter, SubscribeItemBean.ListBean listBean) {
        this.adapter = adapter;
        this.bean = listBean;
    }

    @Override
    public void onClick(View v) {

        // The adapter's context is cast to Activity, so that adapter must be built with an
        // Activity; any other Context throws ClassCastException on click.
        IntentJump.goToVideoDetailActivityForResult((Activity) adapter.mContext,
                bean.getId(),
                bean.getTitle(),
                0);
    }
}
