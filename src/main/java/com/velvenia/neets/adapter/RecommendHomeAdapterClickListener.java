/*
 * Sends topics.get(4) to the listener's ItemClick with the fixed value 5. The topics list must
 * hold at least five entries or get throws.
 */
package com.velvenia.neets.adapter;

import android.view.View;

class RecommendHomeAdapterClickListener implements View.OnClickListener {
    final RecommendHomeAdapter adapter;

    RecommendHomeAdapterClickListener(RecommendHomeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.ItemClick(adapter.topics.get(4), 5);
        }
    }
}
