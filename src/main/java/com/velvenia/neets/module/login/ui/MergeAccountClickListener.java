/*
 * Forwards each click on the view it is attached to into MergeAccountActivity.onViewClicked. The
 * debouncing base class drops further clicks that arrive before the current one has been handled.
 */
package com.velvenia.neets.module.login.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MergeAccountClickListener extends DebouncingOnClickListener {
  final MergeAccountActivity_ViewBinding binding;

  final MergeAccountActivity activity;

  MergeAccountClickListener(MergeAccountActivity_ViewBinding binding,
      MergeAccountActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
