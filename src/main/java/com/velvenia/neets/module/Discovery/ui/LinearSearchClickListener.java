/*
 * Passes each debounced click on the HomePageFragment search bar to the fragment's onViewClicked,
 * which picks its action from the view id.
 */
package com.velvenia.neets.module.Discovery.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LinearSearchClickListener extends DebouncingOnClickListener {
  final HomePageFragment_ViewBinding binding;

  final HomePageFragment fragment;

  LinearSearchClickListener(HomePageFragment_ViewBinding binding, HomePageFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
