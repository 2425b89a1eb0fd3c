/*
 * Passes a debounced click on the player's general view to VideoPlayActivity.onViewClicked, which
 * uses the view to choose the action.
 */
package com.velvenia.neets.module.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoPlayGeneralClickListener extends DebouncingOnClickListener {
  final VideoPlayActivity_ViewBinding binding;

  final VideoPlayActivity activity;

  VideoPlayGeneralClickListener(VideoPlayActivity_ViewBinding binding,
      VideoPlayActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
