/*
 * Passes each click that survives Butter Knife's debounce to the target activity's onViewClicked,
 * along with the view that was tapped, so one handler in the activity serves several views.
 */
package com.velvenia.neets.module.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchCommunityResultClearClickListener extends DebouncingOnClickListener {
  final SearchCommunityResultActivity_ViewBinding activity;

  final SearchCommunityResultActivity activityt;

  SearchCommunityResultClearClickListener(SearchCommunityResultActivity_ViewBinding activity, SearchCommunityResultActivity target) {
    this.activity = activity;
    this.activityt = target;
  }

  @Override
  public void doClick(View p0) {
    activityt.onViewClicked(p0);
  }
}
