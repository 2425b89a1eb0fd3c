/*
 * Forwards a debounced click on the bound view to the activity's onViewClicked and passes the view
 * along, so that one handler serves this listener and the release listener.
 */
package com.velvenia.neets.module.community;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoNoteCameraClickListener extends DebouncingOnClickListener {
  final VideoNoteActivity_ViewBinding viewBinding;
  final VideoNoteActivity activity;

  VideoNoteCameraClickListener(VideoNoteActivity_ViewBinding viewBinding, VideoNoteActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
