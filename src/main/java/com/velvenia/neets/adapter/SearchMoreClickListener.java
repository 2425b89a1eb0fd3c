/*
 * When clicked, switches the hosting search-result screen to fragment index 1 and logs a search
 * event with the adapter's keyword and a fixed label. adapter.context must be a
 * SearchResultActivity, or the cast throws ClassCastException.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.BurialPointStatistics.BuriedPointEventUtils;
import com.velvenia.neets.module.search.SearchResultActivity;

class SearchMoreClickListener implements View.OnClickListener {
    final ComprehensiveAdapter adapter;

    SearchMoreClickListener(ComprehensiveAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ((SearchResultActivity) adapter.context).switchfragment(1);
        BuriedPointEventUtils.sendEventSearchCompreMore(adapter.keyWord,"条目");
    }
}
