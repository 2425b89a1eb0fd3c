/*
 * Reports a tap on the fourth recommended topic to the adapter's listener, if one is set.
 */
package com.velvenia.neets.adapter;

import android.view.View;

class RecommendTopic4ClickListener implements View.OnClickListener {
    final RecommendAdapter adapter;

    RecommendTopic4ClickListener(RecommendAdapter recommendAdapter) {
        this.adapter = recommendAdapter;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.listener != null) {
            // Index 3 is zero-based and 4 is the one-based slot number, so the topics list needs
            // at least four entries.
            this.adapter.listener.ItemClick(this.adapter.topics.get(3), 4);
        }
    }
}
