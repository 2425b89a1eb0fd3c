package com.velvenia.neets.module.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as ReportCantPlayClickListener; both reach one handler, so the clicked view is the
 * only thing that separates them.
 */
class ReportMismatchClickListener extends DebouncingOnClickListener {
  /**
   * The binding is held but never read here.
   */
  final ReportActivity_ViewBinding binding;
  final ReportActivity activity;

  ReportMismatchClickListener(ReportActivity_ViewBinding binding, ReportActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // For this row onViewClicked records reason code 3 and deselects the others.
    activity.onViewClicked(p0);
  }
}
