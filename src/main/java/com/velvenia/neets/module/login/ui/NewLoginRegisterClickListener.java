/*
 * Forwards debounced clicks from the new-login register view to NewLoginActivity.onViewClicked.
 * Taps too close to the previous one are dropped by the base class.
 */
package com.velvenia.neets.module.login.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewLoginRegisterClickListener extends DebouncingOnClickListener {
  final NewLoginActivity_ViewBinding binding;
  final NewLoginActivity activity;

  NewLoginRegisterClickListener(NewLoginActivity_ViewBinding binding, NewLoginActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked(v);
  }
}
