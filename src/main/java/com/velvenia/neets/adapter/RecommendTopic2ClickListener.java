/*
 * Reports a click on the second recommended topic to the RecommendAdapter's item listener.
 */
package com.velvenia.neets.adapter;

import android.view.View;

class RecommendTopic2ClickListener implements View.OnClickListener {
    final RecommendAdapter adapter;
    RecommendTopic2ClickListener(RecommendAdapter recommendAdapter) {
        this.adapter = recommendAdapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            // Always reads topics index 1 and reports it as item 2, so topics must hold at least
            // two entries or the click throws IndexOutOfBoundsException.
            adapter.listener.ItemClick(adapter.topics.get(1),2);
        }
    }
}
