/*
 * Reports a tap on the third recommended topic to the adapter's listener, if one is set.
 */
package com.velvenia.neets.adapter;

import android.view.View;

class RecommendTopic3ClickListener implements View.OnClickListener {
    final RecommendAdapter adapter;

    RecommendTopic3ClickListener(RecommendAdapter recommendAdapter) {
        this.adapter = recommendAdapter;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.listener != null) {
            // Index 2 is zero-based and 3 is the one-based slot number, so the topics list needs
            // at least three entries.
            this.adapter.listener.ItemClick(this.adapter.topics.get(2), 3);
        }
    }
}
