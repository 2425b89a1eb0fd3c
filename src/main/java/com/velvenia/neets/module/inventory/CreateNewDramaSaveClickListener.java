package com.velvenia.neets.module.inventory;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same as CreateNewDramaBackClickListener; the activity tells the two bound views apart by the view it
 * receives.
 */
class CreateNewDramaSaveClickListener extends DebouncingOnClickListener {
    final CreateNewDramaActivity_ViewBinding binding;
    final CreateNewDramaActivity activity;

    CreateNewDramaSaveClickListener(CreateNewDramaActivity_ViewBinding binding, CreateNewDramaActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // Same handler as the back listener, so a change to onViewClicked affects both views.
        this.activity.onViewClicked(p0);
    }
}
