/*
 * Debounced listener that the binding puts on the footprint icon; it passes the view to
 * DiscoveryFragment.onViewClicked, which switches on its id to open footprints.
 */
package com.velvenia.neets.module.Discovery;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImageFootClickListener extends DebouncingOnClickListener {
  final DiscoveryFragment_ViewBinding binding;

  final DiscoveryFragment target;

  ImageFootClickListener(DiscoveryFragment_ViewBinding binding, DiscoveryFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    this.target.onViewClicked(p0);
  }
}
