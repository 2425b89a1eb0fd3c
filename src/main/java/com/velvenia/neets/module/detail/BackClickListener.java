/*
 * Forwards a debounced click to NewVideoSeriesSubActivity.backImageClick; the
 * DebouncingOnClickListener base drops rapid repeat clicks, and neither the stored binding nor the
 * clicked view is read.
 */
package com.velvenia.neets.module.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final NewVideoSeriesSubActivity_ViewBinding binding;
    final NewVideoSeriesSubActivity activity;

    BackClickListener(NewVideoSeriesSubActivity_ViewBinding binding, NewVideoSeriesSubActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(
            View p0
    ) {
        activity.backImageClick();
    }
}
