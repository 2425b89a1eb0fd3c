package com.velvenia.neets.module.login.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Despite its name, this is a debounced click that forwards to PwdLoginActivity.onViewClicked.
 */
class AddSearchTopicResponseRunnable extends DebouncingOnClickListener {
  final PwdLoginActivity_ViewBinding binding;
  final PwdLoginActivity activity;

  AddSearchTopicResponseRunnable(PwdLoginActivity_ViewBinding binding, PwdLoginActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked(v);

  }
}
