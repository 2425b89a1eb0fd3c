/*
 * Clears the search box text and hides the delete button on the search result screen when it is
 * tapped.
 */
package com.velvenia.neets.module.search;

import android.view.View;

class SearchResultClearListener implements View.OnClickListener {
  private final SearchResultActivity activity;

  SearchResultClearListener(SearchResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.searchEditText.setText("");
    activity.btnDelete.setVisibility(View.GONE);
  }
}
