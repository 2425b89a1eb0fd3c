/*
 * Forwards a debounced click to NewVideoSeriesSubActivity.recommendTextViewClick; the
 * DebouncingOnClickListener base drops rapid repeat clicks, and neither the stored binding nor the
 * clicked view is read.
 */
package com.velvenia.neets.module.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendClickListener extends DebouncingOnClickListener {
    final NewVideoSeriesSubActivity_ViewBinding binding;
    final NewVideoSeriesSubActivity activity;

    RecommendClickListener(NewVideoSeriesSubActivity_ViewBinding binding, NewVideoSeriesSubActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(
            View p0
    ) {
        activity.recommendTextViewClick();
    }
}
