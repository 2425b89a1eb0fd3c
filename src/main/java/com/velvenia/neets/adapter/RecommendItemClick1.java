/*
 * Reports a click on the second recommended note (notes index 1) to the adapter's listener with
 * slot number 2. notes must hold at least two entries.
 */
package com.velvenia.neets.adapter;

import android.view.View;

class RecommendItemClick1 implements View.OnClickListener {
    final RecommendHomeAdapter adapter;

    RecommendItemClick1(RecommendHomeAdapter recommendHomeAdapter) {
        this.adapter = recommendHomeAdapter;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.listener != null) {
            this.adapter.listener.ItemClick(this.adapter.notes.get(1), 2);
        }
    }
}
