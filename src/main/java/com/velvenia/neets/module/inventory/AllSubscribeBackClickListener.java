/*
 * Relays a debounced click to AllSubscribeActivity.onViewClicked, passing the clicked view so one
 * shared handler can serve it; the base class ignores clicks arriving too soon after a previous
 * one.
 */
package com.velvenia.neets.module.inventory;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AllSubscribeBackClickListener extends DebouncingOnClickListener {
  final AllSubscribeActivity_ViewBinding binding;

  final AllSubscribeActivity activity;

  AllSubscribeBackClickListener(AllSubscribeActivity_ViewBinding binding,
      AllSubscribeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
