/*
 * Reports a tap on the third recommended topic card to the adapter's item listener, with the
 * number 3.
 */
package com.velvenia.neets.adapter;

import android.view.View;

class RecommendHomeItem3ClickListener implements View.OnClickListener {
    final RecommendHomeAdapter adapter;

    RecommendHomeItem3ClickListener(RecommendHomeAdapter recommendHomeAdapter) {
        this.adapter = recommendHomeAdapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            // Slot 2 maps to number 3; topics needs at least three entries or get throws.
            adapter.listener.ItemClick(adapter.topics.get(2), 3);
        }
    }
}
