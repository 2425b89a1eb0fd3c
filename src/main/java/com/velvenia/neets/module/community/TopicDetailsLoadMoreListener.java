/*
 * Loads the next page of topic notes after advancing the page number and the ad counters.
 */
package com.velvenia.neets.module.community;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

class TopicDetailsLoadMoreListener implements OnLoadMoreListener {
  final TopicDetailsActivity activity;

  TopicDetailsLoadMoreListener(TopicDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore() {
    activity.pageNo++;
    // The step grows by one on each load: starting from a refresh (limit 3, count 0), loads give
    // 13, then 24, then 36.
    activity.adLoadLimit = activity.adLoadLimit + (activity.loadedAdCount + 10);
    activity.loadedAdCount++;
    activity.requestTopicNotes();
  }
}
