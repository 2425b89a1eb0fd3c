/*
 * Submits the search on click, but skips any tap that ClickUtil.clickEable rejects for the 1500
 * interval it is given.
 */
package com.velvenia.neets.module.search;

import android.view.View;

import com.velvenia.neets.util.ClickUtil;

class SearchResultClickListener implements View.OnClickListener {
  private final SearchResultActivity activity;

  SearchResultClickListener(SearchResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    if (ClickUtil.clickEable(1500)) {
      activity.submitSearch();
    }
  }
}
