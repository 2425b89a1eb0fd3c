/*
 * Forwards a tap on one series item in a discovery drama row to the adapter's mClickListener,
 * together with the series bean and position captured at bind time.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.DiscoveryDramaBean;

class DiscoveryDramaItemClickListener implements View.OnClickListener {
    final DiscoveryDramaItemAdapter adapter;
    final DiscoveryDramaBean.ListBean.SeriesVosBean seriesBean;
    final int position;

    DiscoveryDramaItemClickListener(DiscoveryDramaItemAdapter adapter, DiscoveryDramaBean.ListBean.SeriesVosBean seriesBean, int position) {
        this.adapter = adapter;
        this.seriesBean = seriesBean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.mClickListener != null) {
            // adapter.state is read when the tap happens, not when the row was bound.
            adapter.mClickListener.videoItemClick(seriesBean, adapter.state, position);
        }
    }
}
