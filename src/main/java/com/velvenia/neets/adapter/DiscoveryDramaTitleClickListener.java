/*
 * Passes a tap on a discovery list title to NewDiscoveryAdapter's listener through
 * inventoryTitleClick, with the list bean and position captured when the row was bound. The tap is
 * ignored while no listener is set.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.DiscoveryDramaBean;

class DiscoveryDramaTitleClickListener implements View.OnClickListener {
    final NewDiscoveryAdapter adapter;
    final DiscoveryDramaBean.ListBean bean;
    final int position;

    DiscoveryDramaTitleClickListener(NewDiscoveryAdapter adapter, DiscoveryDramaBean.ListBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.inventoryTitleClick(bean, position);
        }
    }
}
