/*
 * Relays clicks from a nested drama item list up to the discovery adapter's listener and adds the
 * outer row index to the "more" action. When no listener is set, clicks are dropped.
 */
package com.velvenia.neets.adapter;

import com.velvenia.neets.model.DiscoveryDramaBean;

class DramaItemClickListener implements DiscoveryDramaItemAdapter.itemClickListener {
    final NewDiscoveryAdapter adapter;
    final int index;

    DramaItemClickListener(NewDiscoveryAdapter newDiscoveryAdapter, int i) {
        this.adapter = newDiscoveryAdapter;
        this.index = i;
    }

    @Override
    public void videoItemClick(DiscoveryDramaBean.ListBean.SeriesVosBean seriesVosBean, int i, int i2) {
        if (this.adapter.listener != null) {
            this.adapter.listener.videoItemClick(seriesVosBean, i, i2);
        }
    }

    @Override
    public void videoMore(String str) {
        if (this.adapter.listener != null) {
            // The index given at construction tells the listener which outer row's "more" was
            // tapped.
            this.adapter.listener.videoMoreClick(str, this.index);
        }
    }
}
