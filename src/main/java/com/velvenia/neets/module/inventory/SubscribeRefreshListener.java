/*
 * On pull-to-refresh, resets the activity's pageIndex to 1 and requests the first page from both
 * getItemByWatched and getItemByTime, so the next load-more continues at page 2.
 */
package com.velvenia.neets.module.inventory;

import com.github.jdsjlzx.interfaces.OnRefreshListener;

class SubscribeRefreshListener implements OnRefreshListener {
   final AllSubscribeActivity activity;

  SubscribeRefreshListener(AllSubscribeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    activity.pageIndex = 1;
    activity.mPresenter.getItemByWatched(activity.pageIndex, activity.pageSize);
    activity.mPresenter.getItemByTime(activity.pageIndex, activity.pageSize);
  }
}
