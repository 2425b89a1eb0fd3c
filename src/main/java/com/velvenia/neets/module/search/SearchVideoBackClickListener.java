/*
 * Finishes the video search activity when its back control is clicked.
 */
package com.velvenia.neets.module.search;

import android.view.View;

class SearchVideoBackClickListener implements View.OnClickListener {
    final SearchVideoActivity activity;

    SearchVideoBackClickListener(SearchVideoActivity searchVideoActivity) {
        this.activity = searchVideoActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
