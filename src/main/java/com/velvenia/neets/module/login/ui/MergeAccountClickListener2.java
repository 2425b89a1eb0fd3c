/*
 * Click listener, debounced by its Butterknife base class, that passes each click and the clicked
 * view to MergeAccountActivity.onViewClicked.
 */
package com.velvenia.neets.module.login.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MergeAccountClickListener2 extends DebouncingOnClickListener {
  final MergeAccountActivity_ViewBinding owner;
  final MergeAccountActivity activity;

  MergeAccountClickListener2(MergeAccountActivity_ViewBinding owner, MergeAccountActivity activity) {
    this.owner=owner;
    this.activity=activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
