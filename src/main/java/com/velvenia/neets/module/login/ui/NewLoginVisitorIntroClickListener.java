/*
 * Routes clicks on its view into NewLoginActivity.onViewClicked, which acts according to the view
 * id. Repeat clicks that arrive before the previous one finishes are dropped by the debouncing
 * base.
 */
package com.velvenia.neets.module.login.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewLoginVisitorIntroClickListener extends DebouncingOnClickListener {
  final NewLoginActivity_ViewBinding binding;

  final NewLoginActivity activity;

  NewLoginVisitorIntroClickListener(NewLoginActivity_ViewBinding binding, NewLoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
