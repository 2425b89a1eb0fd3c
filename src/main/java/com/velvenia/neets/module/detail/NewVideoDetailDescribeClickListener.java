/*
 * Passes a debounced click on the detail screen's description view to onViewClicked, where the
 * activity branches on the clicked view to choose the action.
 */
package com.velvenia.neets.module.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewVideoDetailDescribeClickListener extends DebouncingOnClickListener {
  final NewVideoDetailActivity_ViewBinding binding;

  final NewVideoDetailActivity activity;

  NewVideoDetailDescribeClickListener(NewVideoDetailActivity_ViewBinding binding,
      NewVideoDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
