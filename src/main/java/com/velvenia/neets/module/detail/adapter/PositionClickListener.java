/*
 * Click handler that passes the position fixed at construction to the SeriesRecommendAdapter2's
 * itemClickListener, and does nothing when no listener is set.
 */
package com.velvenia.neets.module.detail.adapter;

import android.view.View;

class PositionClickListener implements View.OnClickListener {
    final SeriesRecommendAdapter2 adapter;
    final int position;

    PositionClickListener(SeriesRecommendAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.ItemClickListener(position);
        }
    }
}
