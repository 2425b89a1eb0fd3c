package com.velvenia.neets.module.inventory;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same as EditDramaSheetBackClickListener; the activity tells the two bound views apart by the view it
 * receives.
 */
class EditDramaSheetSaveClickListener extends DebouncingOnClickListener {
    final EditDramaSheetActivity_ViewBinding binding;
    final EditDramaSheetActivity activity;

    EditDramaSheetSaveClickListener(EditDramaSheetActivity_ViewBinding binding, EditDramaSheetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // Debounced by the base class; onViewClicked tells save from back by the view it receives.
        this.activity.onViewClicked(p0);
    }
}
