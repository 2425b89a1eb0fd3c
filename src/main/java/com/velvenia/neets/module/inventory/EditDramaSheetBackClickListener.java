/*
 * Forwards a debounced click on a bound view to EditDramaSheetActivity.onViewClicked, passing the
 * view so the activity can branch on which control fired.
 */
package com.velvenia.neets.module.inventory;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditDramaSheetBackClickListener extends DebouncingOnClickListener {
    final EditDramaSheetActivity_ViewBinding binding;
    final EditDramaSheetActivity activity;

    EditDramaSheetBackClickListener(EditDramaSheetActivity_ViewBinding binding, EditDramaSheetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        this.activity.onViewClicked(p0);
    }
}
