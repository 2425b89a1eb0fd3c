/*
 * Logs tab selections on the search result screen and, on a quick reselect of the first tab, tells
 * the activity's double-click listener.
 */
package com.velvenia.neets.module.search;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.velvenia.neets.util.ClickUtil;
import com.velvenia.neets.util.Logger;

class SearchResultTabListener implements OnTabSelectListener {
  private final SearchResultActivity activity;

  SearchResultTabListener(SearchResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTabSelect(int position) {
    Logger.d(SearchResultActivity.TAG, "onTabSelect = " + position);
  }

  @Override
  public void onTabReselect(int position) {
    Logger.d(SearchResultActivity.TAG, "onTabReselect = " + position);
    // The listener may be null, so it is checked first, and only position 0 triggers it.
    if (ClickUtil.doubleClick(500) && activity.doubleClickListener != null) {
      if (position == 0) {
        activity.doubleClickListener.onDoubleClick();
      }
    }
  }
}
