/*
 * Keeps a reference to the recommend home adapter it was created for, and onClick reads nothing
 * from it.
 */
package com.velvenia.neets.adapter;

import android.view.View;

/**
 * The click has no effect.
 */
class RecommendAdapterClick implements View.OnClickListener {
    final RecommendHomeAdapter adapter;

    RecommendAdapterClick(RecommendHomeAdapter recommendHomeAdapter) {
        this.adapter = recommendHomeAdapter;
    }

    @Override
    public void onClick(View view) {
    }
}
