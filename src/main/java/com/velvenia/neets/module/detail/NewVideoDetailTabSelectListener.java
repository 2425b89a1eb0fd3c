/*
 * Reacts only to taps on an already selected tab of the detail screen; a plain selection change
 * does nothing here.
 */
package com.velvenia.neets.module.detail;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.velvenia.neets.util.ClickUtil;

class NewVideoDetailTabSelectListener implements OnTabSelectListener {
  final NewVideoDetailActivity activity;

  NewVideoDetailTabSelectListener(NewVideoDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTabSelect(int position) {

  }

  @Override
  public void onTabReselect(int position) {
    // Acts only when ClickUtil.doubleClick(500) reports a quick repeat tap.
    if (ClickUtil.doubleClick(500)){

      // Tab 0 always goes to the double-click handler, when one is set.
      if (activity.doubleClickHandler != null && position == 0){
        activity.doubleClickHandler.doubleClick();
      }
      // The topic tab's index depends on the item: if review status and hideResource are both not
      // 1 it is tab 2, otherwise tab 1. For example, reviewStatus 1 makes tab 1 the topic tab.
      if (activity.itemDetail.getVersion().getReviewStatus() != 1
              && activity.itemDetail.getItem().getHideResource() != 1){
        if (activity.topicListener != null && position == 2){
          activity.topicListener.addTopic();
        }
      }else {
        if (activity.topicListener != null && position == 1){
          activity.topicListener.addTopic();
        }
      }
    }

  }
}
