/*
 * Requests the next page of hot recommendations when the list reaches its end, but only while the
 * fragment's hasMore flag is set; otherwise it switches the footer to its no-more state.
 */
package com.velvenia.neets.module.inventory;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

class RecommendLoadMoreListener implements OnLoadMoreListener {
  final RecommendInventoryFragment fragment;

  RecommendLoadMoreListener(RecommendInventoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMore() {
    if (fragment.hasMore) {
      // Advanced before the request; if the request fails, returnFail steps it back, so a failed
      // page is retried on the next load-more.
      fragment.page += 1;
      fragment.mPresenter.getRecommendInventoryList("hot", fragment.page, fragment.pageSize);
    } else {
      fragment.recyclerView.setNoMore(true);
    }
  }
}
