/*
 * ButterKnife click listener for VideoNoteActivity. DebouncingOnClickListener drops rapid repeat
 * clicks and calls doClick, which hands the clicked view to onViewClicked.
 */
package com.velvenia.neets.module.community;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoNoteAlbumClickListener extends DebouncingOnClickListener {
    final VideoNoteActivity_ViewBinding binding;
    final VideoNoteActivity activity;

    VideoNoteAlbumClickListener(VideoNoteActivity_ViewBinding binding, VideoNoteActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(android.view.View p0) {
        activity.onViewClicked(p0);
    }
}
