/*
 * Reports a click to the adapter's listener as the first topic with the value 1, when a listener
 * is set; topics must hold at least one entry.
 */
package com.velvenia.neets.adapter;

import android.view.View;

class RecommendTopic1ClickListener implements View.OnClickListener {

    final RecommendAdapter adapter;

    RecommendTopic1ClickListener(RecommendAdapter adapter) {
        this.adapter = adapter;
    }


    @Override
    public void onClick(View v) {
        if (adapter.listener !=null){
            adapter.listener.ItemClick(adapter.topics.get(0),1);
        }
    }

}
