/*
 * Forwards a click accepted by ButterKnife's debouncing base class to
 * ArticleCategoryActivity.onViewClicked. No view is passed, so the activity cannot tell which view
 * was tapped.
 */
package com.velvenia.neets.module.Discovery;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArticleCategoryClickListener extends DebouncingOnClickListener {
  final ArticleCategoryActivity_ViewBinding binding;

  final ArticleCategoryActivity target;

  ArticleCategoryClickListener(ArticleCategoryActivity_ViewBinding binding,
      ArticleCategoryActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    this.target.onViewClicked();
  }
}
