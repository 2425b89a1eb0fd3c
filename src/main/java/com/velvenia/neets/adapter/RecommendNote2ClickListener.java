/*
 * Click handler that reports the second entry of the adapter's notes, tagged 2, to its listener
 * when one is set. It needs notes to hold at least two entries.
 */
package com.velvenia.neets.adapter;

import android.view.View;

class RecommendNote2ClickListener implements android.view.View.OnClickListener {
    final RecommendAdapter adapter;

    RecommendNote2ClickListener(RecommendAdapter adapter) {
        this.adapter = adapter;
    }

    public void onClick(View v) {
        if(this.adapter.listener != null) {
            this.adapter.listener.ItemClick(this.adapter.notes.get(1),2);
        }

    }
}
