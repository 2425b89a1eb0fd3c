/*
 * Reports a click on the fourth recommended note (notes index 3) to the adapter's listener with
 * slot number 4. notes must hold at least four entries.
 */
package com.velvenia.neets.adapter;

import android.view.View;

class RecommendItemClick3 implements View.OnClickListener {
    final RecommendHomeAdapter adapter;

    RecommendItemClick3(RecommendHomeAdapter recommendHomeAdapter) {
        this.adapter = recommendHomeAdapter;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.listener != null) {
            this.adapter.listener.ItemClick(this.adapter.notes.get(3), 4);
        }
    }
}
