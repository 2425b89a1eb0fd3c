/*
 * On load-more, increments DiscoveryFragment's shared page before requesting inventory, so
 * returnInventoryList sees a page above 1 and appends.
 */
package com.velvenia.neets.module.Discovery;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

class DiscoveryLoadMoreListener implements OnLoadMoreListener {
  final DiscoveryFragment fragment;

  DiscoveryLoadMoreListener(DiscoveryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMore() {
    this.fragment.page++;
    this.fragment.mPresenter.getInventoryList(this.fragment.page, this.fragment.pageSize);
  }
}
