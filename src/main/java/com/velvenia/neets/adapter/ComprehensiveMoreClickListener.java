/*
 * Handles a tap on the "more" entry of the comprehensive search results: it switches the hosting
 * search activity to fragment 1 and sends a tracking event with the current keyword.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.BurialPointStatistics.BuriedPointEventUtils;
import com.velvenia.neets.module.search.SearchResultActivity;

class ComprehensiveMoreClickListener implements View.OnClickListener {
    final ComprehensiveAdapter adapter;

    ComprehensiveMoreClickListener(ComprehensiveAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The cast needs the adapter's context to be a SearchResultActivity.
     */
    @Override
    public void onClick(View v) {
        ((SearchResultActivity)adapter.context).switchfragment(1);
        //埋点
        BuriedPointEventUtils.sendEventSearchCompreMore(adapter.keyWord,"条目");
    }
}
