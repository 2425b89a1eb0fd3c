/*
 * Handles the "more" tap in SearchNoteHeadAdapter. It calls the item listener with null data and
 * the fixed value 5 in place of a row position.
 */
package com.velvenia.neets.adapter;

import android.view.View;

class SearchNoteHeadMoreClick implements View.OnClickListener {
    final SearchNoteHeadAdapter adapter;

    SearchNoteHeadMoreClick(SearchNoteHeadAdapter searchNoteHeadAdapter) {
        adapter = searchNoteHeadAdapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.mOnItemClickListener != null) {
            adapter.mOnItemClickListener.onItemClick(null, 5);
        }
    }
}
