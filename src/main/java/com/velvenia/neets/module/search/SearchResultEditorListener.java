/*
 * Starts a search when the keyboard's search action fires; returning true consumes that action,
 * while other actions return false so their default handling still runs.
 */
package com.velvenia.neets.module.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchResultEditorListener implements TextView.OnEditorActionListener {
  private final SearchResultActivity activity;

  SearchResultEditorListener(SearchResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      activity.submitSearch();
      return true;
    }
    return false;
  }
}
