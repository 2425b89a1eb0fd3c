/*
 * Click handler that starts a video search only when ClickUtil.clickEable(1500) allows the click,
 * so taps it rejects start no search.
 */
package com.velvenia.neets.module.search;

import android.view.View;

import com.velvenia.neets.util.ClickUtil;

class ThrottledSearchClickListener implements View.OnClickListener {
    final SearchVideoActivity activity;

    ThrottledSearchClickListener(SearchVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (ClickUtil.clickEable(1500)) {
            activity.startSearch();
        }
    }
}
