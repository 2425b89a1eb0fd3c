/*
 * Sends clicks on a bound view to the fragment's onViewClicked, using ButterKnife's
 * DebouncingOnClickListener so rapid repeat taps are dropped rather than handled twice.
 */
package com.velvenia.neets.module.Discovery.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomePage2SearchClickListener extends DebouncingOnClickListener {
  final HomePageFragment2_ViewBinding binding;
  final HomePageFragment2 fragment;

  HomePage2SearchClickListener(HomePageFragment2_ViewBinding binding, HomePageFragment2 fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
