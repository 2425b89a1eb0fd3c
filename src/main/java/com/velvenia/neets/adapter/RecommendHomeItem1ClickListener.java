/*
 * Reports a tap on the first recommended topic card to the adapter's item listener, with 1 as its
 * number.
 */
package com.velvenia.neets.adapter;

import android.view.View;

class RecommendHomeItem1ClickListener implements View.OnClickListener {
    final RecommendHomeAdapter adapter;

    RecommendHomeItem1ClickListener(RecommendHomeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            // Slot 0 is reported as number 1; topics must hold at least one entry or get throws.
            adapter.listener.ItemClick(adapter.topics.get(0), 1);
        }
    }
}
