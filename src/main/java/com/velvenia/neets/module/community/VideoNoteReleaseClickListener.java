/*
 * Routes a click on its bound view to VideoNoteActivity.onViewClicked; DebouncingOnClickListener
 * drops repeat clicks that arrive in quick succession.
 */
package com.velvenia.neets.module.community;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same click forwarding as VideoNoteCameraClickListener, wired to a different view.
 */
class VideoNoteReleaseClickListener extends DebouncingOnClickListener {
  final VideoNoteActivity_ViewBinding viewBinding;
  final VideoNoteActivity activity;

  VideoNoteReleaseClickListener(VideoNoteActivity_ViewBinding viewBinding, VideoNoteActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
