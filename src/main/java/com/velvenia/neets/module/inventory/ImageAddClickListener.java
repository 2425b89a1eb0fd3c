/*
 * Forwards a click on the view bound to R.id.iamge_add to NewDramaDetailActivity.onViewClicked
 * with that view; the debouncing base class drops rapid repeat clicks first.
 */
package com.velvenia.neets.module.inventory;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImageAddClickListener extends DebouncingOnClickListener {
  final NewDramaDetailActivity_ViewBinding binding;

  final NewDramaDetailActivity activity;

  ImageAddClickListener(NewDramaDetailActivity_ViewBinding binding,
      NewDramaDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
