/*
 * Reports a click on the third recommended note (notes index 2) to the adapter's listener with
 * slot number 3. notes must hold at least three entries.
 */
package com.velvenia.neets.adapter;

import android.view.View;

class RecommendItemClick2 implements View.OnClickListener {
    final RecommendHomeAdapter adapter;

    RecommendItemClick2(RecommendHomeAdapter recommendHomeAdapter) {
        this.adapter = recommendHomeAdapter;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.listener != null) {
            this.adapter.listener.ItemClick(this.adapter.notes.get(2), 3);
        }
    }
}
