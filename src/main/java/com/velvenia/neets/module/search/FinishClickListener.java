/*
 * Click handler that closes SearchResultActivity by calling finish on it.
 */
package com.velvenia.neets.module.search;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final SearchResultActivity activity;

    FinishClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
