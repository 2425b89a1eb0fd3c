/*
 * Pages through the web source list: each load-more callback advances the activity's page number,
 * then fetches.
 */
package com.velvenia.neets.module.detail;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

class WebSourceChildLoadMoreListener implements OnLoadMoreListener {
  final WebSourceChildActivity activity;

  WebSourceChildLoadMoreListener(WebSourceChildActivity activity) {
    this.activity = activity;
  }


  @Override
  public void onLoadMore() {
    // Incremented before getData so the request reads the next page, e.g. pageNo 1 becomes 2.
    activity.pageNo++;
    activity.getData();
  }

}
