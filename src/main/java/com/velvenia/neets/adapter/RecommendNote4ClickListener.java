/*
 * Reports a tap on the fourth note slot: when a listener is set, it gets notes.get(3) together
 * with the one-based slot number 4.
 */
package com.velvenia.neets.adapter;

import android.view.View;

class RecommendNote4ClickListener implements View.OnClickListener {
    final RecommendAdapter adapter;

    RecommendNote4ClickListener(RecommendAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null){
            adapter.listener.ItemClick(adapter.notes.get(3),4);
        }
    }
}
