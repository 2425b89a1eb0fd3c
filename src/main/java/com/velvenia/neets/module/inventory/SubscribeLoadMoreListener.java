/*
 * On each load-more request, advances the activity's shared pageIndex and asks the presenter for
 * that page of items through getItemByTime.
 */
package com.velvenia.neets.module.inventory;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

class SubscribeLoadMoreListener implements OnLoadMoreListener {
   final AllSubscribeActivity activity;

  SubscribeLoadMoreListener(AllSubscribeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore() {
    activity.pageIndex++;
    activity.mPresenter.getItemByTime(activity.pageIndex, activity.pageSize);
  }
}
