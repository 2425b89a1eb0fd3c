/*
 * Reports a tap by passing the adapter's id to mClickListener.videoMore; the tap is ignored when
 * no listener is set.
 */
package com.velvenia.neets.adapter;

import android.view.View;

class DiscoveryDramaMoreClickListener implements View.OnClickListener {
    final DiscoveryDramaItemAdapter adapter;

    DiscoveryDramaMoreClickListener(DiscoveryDramaItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.mClickListener != null) {
            adapter.mClickListener.videoMore(adapter.id);
        }
    }
}
