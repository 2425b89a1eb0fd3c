/*
 * Clears search history: the stored entries are deleted through HistoricalSearchInfoUtil, then the
 * history rows are removed from historyContainer and the history title and layout are hidden.
 */
package com.velvenia.neets.module.search;

import android.view.View;

import com.velvenia.neets.util.HistoricalSearchInfoUtil;

class SearchDeleteClickListener implements View.OnClickListener {
    final SearchVideoActivity activity;

    SearchDeleteClickListener(SearchVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HistoricalSearchInfoUtil.deleteinfo(activity);
        activity.historyContainer.removeAllViews();
        activity.historyTitle.setVisibility(View.GONE);
        activity.historyLayout.setVisibility(View.GONE);
    }
}
