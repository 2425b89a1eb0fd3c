/*
 * Passes each debounced click on the NewDiscoveryFragment search bar to the fragment's
 * onViewClicked, which opens search because it matches the linear_search id.
 */
package com.velvenia.neets.module.Discovery.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewDiscoverySearchClickListener extends DebouncingOnClickListener {
  final NewDiscoveryFragment_ViewBinding binding;

  final NewDiscoveryFragment fragment;

  NewDiscoverySearchClickListener(NewDiscoveryFragment_ViewBinding binding,
       NewDiscoveryFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
