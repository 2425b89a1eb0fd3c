/*
 * Forwards each click to the activity's onViewClicked; the ButterKnife DebouncingOnClickListener
 * base suppresses rapid repeat clicks.
 */
package com.velvenia.neets.module.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoreVideoSeriesClickListener extends DebouncingOnClickListener {
  final MoreVideoSeriesActivity_ViewBinding binding;

  final MoreVideoSeriesActivity activity;

  MoreVideoSeriesClickListener(MoreVideoSeriesActivity_ViewBinding binding,
      MoreVideoSeriesActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
