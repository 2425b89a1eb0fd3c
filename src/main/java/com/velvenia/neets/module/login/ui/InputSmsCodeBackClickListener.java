/*
 * Debounced click handler that forwards back clicks on the SMS-code screen to
 * InputSmsCodeActivity.onViewClicked, which decides by view id.
 */
package com.velvenia.neets.module.login.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InputSmsCodeBackClickListener extends DebouncingOnClickListener {
  final InputSmsCodeActivity_ViewBinding binding;
  final InputSmsCodeActivity activity;

  InputSmsCodeBackClickListener(InputSmsCodeActivity_ViewBinding binding, InputSmsCodeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
