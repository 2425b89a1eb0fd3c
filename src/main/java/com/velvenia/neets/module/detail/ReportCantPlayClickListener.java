/*
 * Forwards a debounced click on the report screen to the activity's onViewClicked, passing the
 * clicked view along.
 */
package com.velvenia.neets.module.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReportCantPlayClickListener extends DebouncingOnClickListener {
  final ReportActivity_ViewBinding binding;
  final ReportActivity activity;

  ReportCantPlayClickListener(ReportActivity_ViewBinding binding, ReportActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Reached only through the debouncing base class, which drops rapid repeat clicks.
   */
  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
