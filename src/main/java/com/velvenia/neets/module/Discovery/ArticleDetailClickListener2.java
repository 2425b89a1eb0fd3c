/*
 * Forwards a click accepted by ButterKnife's debouncing base class to
 * ArticleDetailActivity.onViewClicked with the clicked view, so the activity can branch on that
 * view's id.
 */
package com.velvenia.neets.module.Discovery;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArticleDetailClickListener2 extends DebouncingOnClickListener {
  final ArticleDetailActivity_ViewBinding binding;

  final ArticleDetailActivity target;

  ArticleDetailClickListener2(ArticleDetailActivity_ViewBinding binding,
      ArticleDetailActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    this.target.onViewClicked(p0);
  }
}
