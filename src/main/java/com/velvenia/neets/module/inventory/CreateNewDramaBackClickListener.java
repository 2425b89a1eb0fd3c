/*
 * Forwards a debounced click on a bound view to CreateNewDramaActivity.onViewClicked, passing the
 * view so the activity can branch on which control fired.
 */
package com.velvenia.neets.module.inventory;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreateNewDramaBackClickListener extends DebouncingOnClickListener {
    final CreateNewDramaActivity_ViewBinding binding;
    final CreateNewDramaActivity activity;

    CreateNewDramaBackClickListener(CreateNewDramaActivity_ViewBinding binding, CreateNewDramaActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        this.activity.onViewClicked(p0);
    }
}
