/*
 * Forwards debounced clicks from the SMS-login view to PwdLoginActivity.onViewClicked. Repeat taps
 * that come too fast are dropped before reaching the activity.
 */
package com.velvenia.neets.module.login.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PwdLoginSmsLoginClickListener extends DebouncingOnClickListener {
  final PwdLoginActivity_ViewBinding binding;
  final PwdLoginActivity activity;

  PwdLoginSmsLoginClickListener(PwdLoginActivity_ViewBinding binding, PwdLoginActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked(v);

  }
}
