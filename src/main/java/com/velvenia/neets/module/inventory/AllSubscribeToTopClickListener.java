/*
 * Forwards a debounced click on a bound view to AllSubscribeActivity.onViewClicked, passing that
 * view so the activity's single handler can tell which control was pressed.
 */
package com.velvenia.neets.module.inventory;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AllSubscribeToTopClickListener extends DebouncingOnClickListener {
    final AllSubscribeActivity_ViewBinding binding;
    final AllSubscribeActivity activity;

    AllSubscribeToTopClickListener(AllSubscribeActivity_ViewBinding binding, AllSubscribeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        this.activity.onViewClicked(p0);
    }
}
