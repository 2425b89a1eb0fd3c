/*
 * Forwards debounced clicks from the bind-phone pass view to BindPhoneActivity.onViewClicked. Taps
 * that follow too closely on the previous one are dropped by the base class.
 */
package com.velvenia.neets.module.login.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindPhonePassClickListener extends DebouncingOnClickListener {
  final BindPhoneActivity_ViewBinding binding;
  final BindPhoneActivity activity;

  BindPhonePassClickListener(BindPhoneActivity_ViewBinding binding, BindPhoneActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked(v);

  }
}
