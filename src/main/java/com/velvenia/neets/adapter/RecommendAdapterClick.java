package com.velvenia.neets.adapter;

import android.view.View;

/**
 * The handler reads the listener but never calls it, so the click has no effect.
 */
class RecommendAdapterClick implements View.OnClickListener {
    final RecommendHomeAdapter adapter;

    RecommendAdapterClick(RecommendHomeAdapter recommendHomeAdapter) {
        this.adapter = recommendHomeAdapter;
    }

    @Override
    public void onClick(View view) {
        // Only reads the listener; the click has no further effect.
        RecommendAdapter.AdapterCllick adapterCllick = this.adapter.listener;
    }
}
