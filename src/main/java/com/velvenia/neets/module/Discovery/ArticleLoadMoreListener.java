/*
 * On load-more, advances ArticleFragment's shared page counter and requests that page for the
 * fragment's current category, so each call fetches the next page.
 */
package com.velvenia.neets.module.Discovery;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

class ArticleLoadMoreListener implements OnLoadMoreListener {
  final ArticleFragment fragment;

  ArticleLoadMoreListener(ArticleFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMore() {
    this.fragment.page++;
    this.fragment.mPresenter.getArticleList(this.fragment.categoryId, this.fragment.page, this.fragment.pageSize);
  }
}
