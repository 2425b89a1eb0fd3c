/*
 * Debounced click handler that calls the sub-series activity's watchStateImageClick; neither the
 * clicked view nor the stored binding is passed on.
 */
package com.velvenia.neets.module.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WatchStateClickListener extends DebouncingOnClickListener {
    final NewVideoSeriesSubActivity_ViewBinding binding;
    final NewVideoSeriesSubActivity activity;

    WatchStateClickListener(NewVideoSeriesSubActivity_ViewBinding binding, NewVideoSeriesSubActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.watchStateImageClick();
    }
}
