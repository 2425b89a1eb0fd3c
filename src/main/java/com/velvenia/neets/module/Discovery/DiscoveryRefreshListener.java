/*
 * Pull-to-refresh handler that resets DiscoveryFragment's shared page to 1 and requests every
 * section again, with the same login rule as lazyLoad.
 */
package com.velvenia.neets.module.Discovery;

import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.velvenia.neets.util.CacheManagerUtil;

class DiscoveryRefreshListener implements OnRefreshListener {
  final DiscoveryFragment fragment;

  DiscoveryRefreshListener(DiscoveryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    // Reset before the requests, so the inventory result replaces the feed instead of being
    // appended.
    this.fragment.page = 1;
    // User-specific sections load only for a logged-in user.
    if (CacheManagerUtil.getinstance().isLogin()) {
      this.fragment.mPresenter.getRecentlyWatched();
      this.fragment.mPresenter.getSubscribe();
      this.fragment.mPresenter.getRecommendVideo(this.fragment.page, this.fragment.pageSize);
    }
    this.fragment.mPresenter.getArticle();
    this.fragment.mPresenter.getInventoryList(this.fragment.page, this.fragment.pageSize);
  }
}
