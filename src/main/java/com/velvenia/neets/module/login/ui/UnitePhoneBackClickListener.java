/*
 * Forwards debounced clicks from the account-management back view to
 * UnitePhoneActivity.onViewClicked. Taps too close to the previous one are dropped by the base
 * class.
 */
package com.velvenia.neets.module.login.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UnitePhoneBackClickListener extends DebouncingOnClickListener {
  final UnitePhoneActivity_ViewBinding binding;
  final UnitePhoneActivity activity;

  UnitePhoneBackClickListener(UnitePhoneActivity_ViewBinding binding, UnitePhoneActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked(v);

  }
}
