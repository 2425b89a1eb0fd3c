/*
 * Reports a click on the first recommended note to the adapter's listener as item 1; the note is
 * read from notes at click time, not when the view was bound.
 */
package com.velvenia.neets.adapter;

import android.view.View;

class RecommendNote1ClickListener implements android.view.View.OnClickListener {
    final RecommendAdapter adapter;

    RecommendNote1ClickListener(RecommendAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.listener != null) {
            this.adapter.listener.ItemClick(this.adapter.notes.get(0), 1);
        }
    }
}
