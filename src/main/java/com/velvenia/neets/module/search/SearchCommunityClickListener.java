/*
 * Debouncing click handler the view binding attaches to the search box's delete icon; doClick
 * forwards the clicked view to the activity's onViewClicked, which branches on its id.
 */
package com.velvenia.neets.module.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchCommunityClickListener extends DebouncingOnClickListener {
    final SearchCommunityActivity_ViewBinding viewBinding;
    final SearchCommunityActivity activity;

    SearchCommunityClickListener(SearchCommunityActivity_ViewBinding viewBinding, SearchCommunityActivity activity) {
        super();
        this.viewBinding = viewBinding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
