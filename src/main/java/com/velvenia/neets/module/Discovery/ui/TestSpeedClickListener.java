/*
 * Passes each debounced click on the HomePageFragment speed-test button to the fragment's
 * onViewClicked, which picks its action from the view id.
 */
package com.velvenia.neets.module.Discovery.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TestSpeedClickListener extends DebouncingOnClickListener {
  final HomePageFragment_ViewBinding binding;

  final HomePageFragment fragment;

  TestSpeedClickListener(HomePageFragment_ViewBinding binding, HomePageFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
