/*
 * Forwards a debounced click to NewVideoSeriesSubActivity.allTextViewClick; the
 * DebouncingOnClickListener base drops rapid repeat clicks before doClick runs, and neither the
 * stored binding nor the clicked view is read.
 */
package com.velvenia.neets.module.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AllClickListener extends DebouncingOnClickListener {
    final NewVideoSeriesSubActivity_ViewBinding binding;
    final NewVideoSeriesSubActivity activity;

    AllClickListener(NewVideoSeriesSubActivity_ViewBinding binding, NewVideoSeriesSubActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(
            View p0
    ) {
        activity.allTextViewClick();
    }
}
