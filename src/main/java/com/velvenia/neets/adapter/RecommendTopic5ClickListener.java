/*
 * Fixed handler for the fifth recommended topic of RecommendAdapter. It always sends topics.get(4)
 * with slot number 5, so topics must hold at least five entries.
 */
package com.velvenia.neets.adapter;

import android.view.View;

class RecommendTopic5ClickListener implements View.OnClickListener {
    final RecommendAdapter adapter;

    RecommendTopic5ClickListener(RecommendAdapter recommendAdapter) {
        adapter = recommendAdapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.ItemClick(adapter.topics.get(4), 5);
        }
    }
}
