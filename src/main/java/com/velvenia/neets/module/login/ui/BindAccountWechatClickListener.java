/*
 * Passes debounced clicks on the bind-account WeChat view to BindAccountActivity.onViewClicked.
 * Repeated taps arriving too quickly after the first are dropped by the debouncing base class.
 */
package com.velvenia.neets.module.login.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindAccountWechatClickListener extends DebouncingOnClickListener {
  final BindAccountActivity_ViewBinding binding;
  final BindAccountActivity activity;

  BindAccountWechatClickListener(BindAccountActivity_ViewBinding binding, BindAccountActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked(v);

  }
}
