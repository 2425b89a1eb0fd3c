/*
 * Reports a tap on the second recommended topic card to the adapter's item listener, with 2 as its
 * number.
 */
package com.velvenia.neets.adapter;

import android.view.View;

class RecommendHomeItem2ClickListener implements View.OnClickListener {
    final RecommendHomeAdapter adapter;

    RecommendHomeItem2ClickListener(RecommendHomeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            // Slot 1 maps to number 2; topics needs at least two entries or get throws.
            adapter.listener.ItemClick(adapter.topics.get(1), 2);
        }
    }
}
