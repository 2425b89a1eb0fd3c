/*
 * Forwards a click on a subscribed item's menu to the adapter's mclickListener, passing the item's
 * id, its list position and its top time, all taken from the bean and position fixed when this
 * listener was built.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.module.inventory.model.SubscribeItemBean;

class AllSubscribeMenuClickListener implements View.OnClickListener {
    final AllSubscribeAdapter adapter;
    final SubscribeItemBean.ListBean bean;
    final int position;

    AllSubscribeMenuClickListener(AllSubscribeAdapter allSubscribeAdapter, SubscribeItemBean.ListBean bean, int position) {
        this.adapter = allSubscribeAdapter;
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
