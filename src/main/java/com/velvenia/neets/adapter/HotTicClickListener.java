/*
 * Passes a tapped hot keyword, with its view, to the adapter's item-click listener.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.communitybean.SearchKeyWord;

class HotTicClickListener implements View.OnClickListener {
    final HotTicAdapter adapter;
    final SearchKeyWord word;

    HotTicClickListener(HotTicAdapter adapter, SearchKeyWord word) {
        this.adapter = adapter;
        this.word = word;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at tap time, so one set after binding still receives clicks; null
        // means the tap is dropped.
        if (adapter.adapterClickListener != null) {
            adapter.adapterClickListener.ClickItem(view, word);
        }
    }
}
