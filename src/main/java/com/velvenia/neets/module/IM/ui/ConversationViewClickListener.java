package com.velvenia.neets.module.IM.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced butterknife click that hands the view to the activity's onViewClicked.
 */
class ConversationViewClickListener extends DebouncingOnClickListener {
    final ConversationActivity_ViewBinding binding;
    final ConversationActivity activity;

    ConversationViewClickListener(ConversationActivity_ViewBinding binding, ConversationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // The base class debounces the click before this runs. The clicked view is passed on so
        // one method serves both buttons.
        activity.onViewClicked(p0);
    }
}
