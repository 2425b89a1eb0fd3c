/*
 * Ties screen-rotation handling to the video player's lock button: locking disables the
 * orientation helper and unlocking re-enables it.
 */
package com.velvenia.neets.module.community;

import android.view.View;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;

class VideoLockClickListener implements LockClickListener {
    final VideoNoteActivity activity;

    VideoLockClickListener(VideoNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view, boolean lock) {
        // Skipped while orientationUtils is still null.
        if (activity.orientationUtils != null) {
            activity.orientationUtils.setEnable(!lock);
        }
    }
}
