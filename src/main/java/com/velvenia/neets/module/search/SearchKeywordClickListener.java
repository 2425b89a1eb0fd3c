/*
 * Click listener tied to one keyword; tapping its view runs SearchCommunityActivity.searchKeyWord
 * with that word, so each keyword view needs its own instance.
 */
package com.velvenia.neets.module.search;

import android.view.View;

class SearchKeywordClickListener implements View.OnClickListener {
  final SearchCommunityActivity activity;
  final String keyword;

  SearchKeywordClickListener(SearchCommunityActivity searchCommunityActivity, String word) {
    activity = searchCommunityActivity;
    keyword = word;
  }

  @Override
  public void onClick(View view) {
    activity.searchKeyWord(keyword);
  }
}
