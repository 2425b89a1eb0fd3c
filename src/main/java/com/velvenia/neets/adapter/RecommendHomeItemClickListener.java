/*
 * Sends the note at the bound position to the listener's ItemClick with a one-based index, so the
 * row at position 0 is reported as 1.
 */
package com.velvenia.neets.adapter;

import android.view.View;

class RecommendHomeItemClickListener implements View.OnClickListener {
    final RecommendHomeAdapter adapter;
    final int position;

    RecommendHomeItemClickListener(RecommendHomeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.ItemClick(adapter.notes.get(position), position + 1);
        }
    }
}
