package com.velvenia.neets.module.login.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InputPhoneClickListener2 extends DebouncingOnClickListener {
  final InputPhoneActivity_ViewBinding binding;
  final InputPhoneActivity activity;

  InputPhoneClickListener2(InputPhoneActivity_ViewBinding binding, InputPhoneActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
