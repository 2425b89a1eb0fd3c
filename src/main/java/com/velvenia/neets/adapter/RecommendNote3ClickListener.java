/*
 * Reports a tap on the third note slot: when a listener is set, it gets notes.get(2) together with
 * the one-based slot number 3.
 */
package com.velvenia.neets.adapter;

import android.view.View;

class RecommendNote3ClickListener implements View.OnClickListener {
    final RecommendAdapter adapter;

    RecommendNote3ClickListener(RecommendAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null){
            adapter.listener.ItemClick(adapter.notes.get(2),3);
        }
    }
}
