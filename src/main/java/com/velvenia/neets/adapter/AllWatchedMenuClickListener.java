/*
 * Forwards a click on a watched item's menu to the adapter's mclickListener, passing the item's
 * id, its list position and its top time, all taken from the bean and position fixed when this
 * listener was built.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.module.inventory.model.SubscribeItemBean;

class AllWatchedMenuClickListener implements View.OnClickListener {
    final AllWatchedAdapter adapter;
    final SubscribeItemBean.ListBean bean;
    final int position;

    AllWatchedMenuClickListener(AllWatchedAdapter allWatchedAdapter, SubscribeItemBean.ListBean bean, int position) {
        this.adapter = allWatchedAdapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // With no mclickListener set on the adapter, the click does nothing.
        if (this.adapter.mclickListener != null) {
            this.adapter.mclickListener.ClickListener(this.bean.getId(), this.position, this.bean.getTopTime());
        }
    }
}
