/*
 * ButterKnife debounced click handler that forwards the clicked title view to
 * VideoNoteActivity.onViewClicked. That method receives the view itself and so can tell which view
 * was tapped.
 */
package com.velvenia.neets.module.community;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoNoteTitleCenterClickListener extends DebouncingOnClickListener {
    final VideoNoteActivity_ViewBinding binding;
    final VideoNoteActivity activity;
    VideoNoteTitleCenterClickListener(VideoNoteActivity_ViewBinding binding, VideoNoteActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
