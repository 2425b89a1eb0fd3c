/*
 * Forwards a tap on a discovery row's collect control to the adapter's listener, with that row's
 * item and the position captured when this listener was made. It does nothing if no listener is
 * registered.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.DiscoveryDramaBean;

class InventoryCollectClickListener implements View.OnClickListener {
    final NewDiscoveryAdapter adapter;
    final DiscoveryDramaBean.ListBean item;
    final int position;

    InventoryCollectClickListener(NewDiscoveryAdapter newDiscoveryAdapter, DiscoveryDramaBean.ListBean listBean, int i) {
        this.adapter = newDiscoveryAdapter;
        this.item = listBean;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.listener != null) {
            this.adapter.listener.inventoryCollect(this.item, this.position);
        }
    }
}
