/*
 * Resets paging and the ad counters to page 1, limit 3 and count 0, then reloads the topic details
 * rather than only the notes.
 */
package com.velvenia.neets.module.community;

import com.github.jdsjlzx.interfaces.OnRefreshListener;

class TopicDetailsRefreshListener implements OnRefreshListener {
  final TopicDetailsActivity activity;

  TopicDetailsRefreshListener(TopicDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    activity.pageNo = 1;
    activity.adLoadLimit = 3;
    activity.loadedAdCount = 0;
    activity.requestTopicDetails();
  }
}
