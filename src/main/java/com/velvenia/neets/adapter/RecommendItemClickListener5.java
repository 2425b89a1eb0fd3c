package com.velvenia.neets.adapter;

import android.view.View;

class RecommendItemClickListener5 implements View.OnClickListener {
    final RecommendAdapter adapter;
    RecommendItemClickListener5(RecommendAdapter recommendAdapter) {
        this.adapter = recommendAdapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            // This always sends the second topic with type 2. It throws if there are fewer than
            // two topics.
            adapter.listener.ItemClick(adapter.topics.get(1),2);
        }
    }
}
