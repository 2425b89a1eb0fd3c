package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.communitybean.SearchKeyWord;

/**
 * Forwards a search keyword tap to the adapter listener, passing the keyword bound to this row.
 */
class SearchKeywordClickListener implements View.OnClickListener {
    final SearchAdapter adapter;
    final SearchKeyWord keyword;

    SearchKeywordClickListener(SearchAdapter adapter, SearchKeyWord keyword) {
        this.adapter = adapter;
        this.keyword = keyword;
    }

    @Override
    public void onClick(View v) {
        // Read at click time so a listener set later is used; null makes the tap a no-op.
        AdapterClickListener l=adapter.adapterClickListener;
        if(l!=null)
            l.ClickItem(v,keyword);
    }
}
