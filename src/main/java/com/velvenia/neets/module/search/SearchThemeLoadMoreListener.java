/*
 * On reaching the end of the list, fetches the next page while the activity reports more data;
 * otherwise it marks the list as having no more.
 */
package com.velvenia.neets.module.search;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

class SearchThemeLoadMoreListener implements OnLoadMoreListener {
  private final SearchThemeActivity activity;

  SearchThemeLoadMoreListener(SearchThemeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore() {
    if (activity.hasMore) {
      activity.pageNo++;
      activity.getData();
    } else {
      activity.mRecyclerView.setNoMore(true);
    }
  }
}
