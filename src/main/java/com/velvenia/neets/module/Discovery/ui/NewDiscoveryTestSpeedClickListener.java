/*
 * Passes each debounced click on the NewDiscoveryFragment speed-test button to the fragment's
 * onViewClicked, which runs a network test because it matches the test_net_speed id.
 */
package com.velvenia.neets.module.Discovery.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewDiscoveryTestSpeedClickListener extends DebouncingOnClickListener {
  final NewDiscoveryFragment_ViewBinding binding;

  final NewDiscoveryFragment fragment;

  NewDiscoveryTestSpeedClickListener(NewDiscoveryFragment_ViewBinding binding,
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
