/*
 * Forwards a debounced click to AllWatchedActivity.onViewClicked(), which receives no view, so any
 * view bound to this listener triggers the same action.
 */
package com.velvenia.neets.module.inventory;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AllWatchedBackClickListener extends DebouncingOnClickListener {
    final AllWatchedActivity_ViewBinding binding;
    final AllWatchedActivity activity;

    AllWatchedBackClickListener(AllWatchedActivity_ViewBinding binding, AllWatchedActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        this.activity.onViewClicked();
    }
}
