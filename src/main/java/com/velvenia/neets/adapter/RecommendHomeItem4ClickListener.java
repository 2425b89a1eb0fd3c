/*
 * Reports a tap on the fourth recommended topic card to the adapter's item listener, with the
 * number 4.
 */
package com.velvenia.neets.adapter;

import android.view.View;

class RecommendHomeItem4ClickListener implements View.OnClickListener {
    final RecommendHomeAdapter adapter;

    RecommendHomeItem4ClickListener(RecommendHomeAdapter recommendHomeAdapter) {
        this.adapter = recommendHomeAdapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            // Slot 3 maps to number 4; topics needs at least four entries or get throws.
            adapter.listener.ItemClick(adapter.topics.get(3), 4);
        }
    }
}
