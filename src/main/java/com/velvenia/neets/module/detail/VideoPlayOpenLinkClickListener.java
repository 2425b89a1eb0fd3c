/*
 * Debouncing click listener from ButterKnife that hands the clicked view to the activity's
 * onViewClicked; repeated taps before its next main-thread post re-enables it are dropped.
 */
package com.velvenia.neets.module.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoPlayOpenLinkClickListener extends DebouncingOnClickListener {
    final VideoPlayActivity_ViewBinding binding;
    final VideoPlayActivity activity;

    VideoPlayOpenLinkClickListener(VideoPlayActivity_ViewBinding binding, VideoPlayActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        this.activity.onViewClicked(p0);
    }
}
