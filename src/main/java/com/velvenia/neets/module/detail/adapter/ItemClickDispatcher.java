/*
 * Click listener that forwards the position captured at creation to the static
 * SeriesRecommendAdapter.listener, and does nothing when no listener is set.
 */
package com.velvenia.neets.module.detail.adapter;

import android.view.View;

class ItemClickDispatcher implements View.OnClickListener {
    final SeriesRecommendAdapter adapter;
    final int position;

    ItemClickDispatcher(SeriesRecommendAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (SeriesRecommendAdapter.listener != null) {
            SeriesRecommendAdapter.listener.ItemClickListener(position);
        }
    }
}
