/*
 * Passes a debounced click on the player's change-url view to VideoPlayActivity.onViewClicked,
 * which branches on the clicked view.
 */
package com.velvenia.neets.module.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoPlayChangeUrlClickListener extends DebouncingOnClickListener {
  final VideoPlayActivity_ViewBinding binding;

  final VideoPlayActivity activity;

  VideoPlayChangeUrlClickListener(VideoPlayActivity_ViewBinding binding,
      VideoPlayActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
