/*
 * Click listener that forwards debounced clicks on a SearchCommunityActivity view to its
 * onViewClicked; the base class drops clicks arriving too quickly after one another.
 */
package com.velvenia.neets.module.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchCommunityCancelClickListener extends DebouncingOnClickListener {
  final SearchCommunityActivity_ViewBinding binding;
  final SearchCommunityActivity activity;

  SearchCommunityCancelClickListener(SearchCommunityActivity_ViewBinding viewBinding, SearchCommunityActivity searchCommunityActivity) {
    binding = viewBinding;
    activity = searchCommunityActivity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
