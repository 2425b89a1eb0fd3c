/*
 * Forwards clicks on MoreTopicActivity views to its onViewClicked. The ButterKnife debouncing base
 * drops repeat clicks that arrive before it re-enables itself, so a burst of taps gets handled
 * once.
 */
package com.velvenia.neets.module.community;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoreTopicClickListener extends DebouncingOnClickListener {
    final MoreTopicActivity_ViewBinding binding;
    final MoreTopicActivity activity;

    MoreTopicClickListener(MoreTopicActivity_ViewBinding moreTopicActivity_viewbinding, MoreTopicActivity moreTopicActivity) {
        binding = moreTopicActivity_viewbinding;
        activity = moreTopicActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
