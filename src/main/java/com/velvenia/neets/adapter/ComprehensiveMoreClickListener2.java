/*
 * Handles the second "more" entry of the comprehensive search results: it switches the search
 * activity to fragment 2 and sends the same tracking event as the first entry, with its own source
 * label.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.BurialPointStatistics.BuriedPointEventUtils;
import com.velvenia.neets.module.search.SearchResultActivity;

class ComprehensiveMoreClickListener2 implements View.OnClickListener {
    final ComprehensiveAdapter adapter;

    ComprehensiveMoreClickListener2(ComprehensiveAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The cast needs the adapter's context to be a SearchResultActivity.
     */
    @Override
    public void onClick(View v) {
        ((SearchResultActivity)adapter.context).switchfragment(2);
        //埋点
        BuriedPointEventUtils.sendEventSearchCompreMore(adapter.keyWord,"全网");
    }
}
