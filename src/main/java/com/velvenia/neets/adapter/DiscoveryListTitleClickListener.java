/*
 * Makes the same inventoryTitleClick call on NewDiscoveryAdapter's listener, using the bean and
 * bound position, and only when a listener is set.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.DiscoveryDramaBean;

class DiscoveryListTitleClickListener implements View.OnClickListener {
    final NewDiscoveryAdapter adapter;
    final DiscoveryDramaBean.ListBean bean;
    final int position;

    DiscoveryListTitleClickListener(NewDiscoveryAdapter adapter, DiscoveryDramaBean.ListBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.inventoryTitleClick(bean,position);
        }
    }
}
