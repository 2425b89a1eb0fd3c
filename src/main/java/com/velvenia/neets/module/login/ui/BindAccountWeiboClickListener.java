/*
 * Passes debounced clicks on the bind-account Weibo view to BindAccountActivity.onViewClicked. The
 * listener itself holds no state beyond the final binding and activity references.
 */
package com.velvenia.neets.module.login.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindAccountWeiboClickListener extends DebouncingOnClickListener {
  final BindAccountActivity_ViewBinding binding;
  final BindAccountActivity activity;

  BindAccountWeiboClickListener(BindAccountActivity_ViewBinding binding, BindAccountActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked(v);

  }
}
