/*
 * Relays a debounced click to AllInventoryActivity.onViewClicked, passing the clicked view so one
 * shared handler can serve it; the base class ignores clicks that arrive too soon after a previous
 * one.
 */
package com.velvenia.neets.module.inventory;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AllInventoryBackClickListener extends DebouncingOnClickListener {
  final AllInventoryActivity_ViewBinding binding;

  final AllInventoryActivity activity;

  AllInventoryBackClickListener(AllInventoryActivity_ViewBinding binding,
      AllInventoryActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
