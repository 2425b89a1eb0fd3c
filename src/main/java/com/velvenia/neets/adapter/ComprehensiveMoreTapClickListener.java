/*
 * Reacts to a click by moving the SearchResultActivity held as the adapter's context to fragment
 * index 2 and sending a search event with the current keyword and a fixed label. Any other context
 * type makes the cast throw.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.BurialPointStatistics.BuriedPointEventUtils;
import com.velvenia.neets.module.search.SearchResultActivity;

class ComprehensiveMoreTapClickListener implements View.OnClickListener {
    final ComprehensiveAdapter adapter;

    ComprehensiveMoreTapClickListener(ComprehensiveAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ((SearchResultActivity) this.adapter.context).switchfragment(2);
        BuriedPointEventUtils.sendEventSearchCompreMore(this.adapter.keyWord, "清单");
    }
}
