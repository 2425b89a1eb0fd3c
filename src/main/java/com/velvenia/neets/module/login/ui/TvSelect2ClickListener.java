/*
 * Debounced click listener for the second account's select button. doClick passes the clicked view
 * to the activity's onViewClicked, which picks its branch by the view's id.
 */
package com.velvenia.neets.module.login.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TvSelect2ClickListener extends DebouncingOnClickListener {
  final MergeAccountActivity_ViewBinding bindingOwner;
  final MergeAccountActivity activity;
  TvSelect2ClickListener(MergeAccountActivity_ViewBinding bindingOwner, MergeAccountActivity activity) {
    this.bindingOwner = bindingOwner;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
