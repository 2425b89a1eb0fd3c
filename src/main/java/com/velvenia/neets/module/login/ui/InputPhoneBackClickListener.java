/*
 * Debounced click handler for InputPhoneActivity's back view that forwards the clicked view to
 * activity.onViewClicked, which finishes the screen.
 */
package com.velvenia.neets.module.login.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InputPhoneBackClickListener extends DebouncingOnClickListener {
  final InputPhoneActivity_ViewBinding binding;
  final InputPhoneActivity activity;

  InputPhoneBackClickListener(InputPhoneActivity_ViewBinding binding, InputPhoneActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
