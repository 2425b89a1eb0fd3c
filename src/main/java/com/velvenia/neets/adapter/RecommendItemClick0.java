/*
 * Reports a click on the first recommended note (notes index 0) to the adapter's listener with
 * slot number 1. notes must hold at least one entry.
 */
package com.velvenia.neets.adapter;

import android.view.View;

class RecommendItemClick0 implements View.OnClickListener {
    final RecommendHomeAdapter adapter;

    RecommendItemClick0(RecommendHomeAdapter recommendHomeAdapter) {
        this.adapter = recommendHomeAdapter;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.listener != null) {
            this.adapter.listener.ItemClick(this.adapter.notes.get(0), 1);
        }
    }
}
