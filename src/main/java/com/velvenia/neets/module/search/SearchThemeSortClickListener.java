package com.velvenia.neets.module.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Identical to SearchThemeBackClickListener. It is a separate instance so that another view gets
 * its own debounce binding.
 */
class SearchThemeSortClickListener extends DebouncingOnClickListener {
    final SearchThemeActivity_ViewBinding binding;
    final SearchThemeActivity activity;

    SearchThemeSortClickListener(SearchThemeActivity_ViewBinding searchThemeActivity_ViewBinding, SearchThemeActivity searchThemeActivity) {
        this.binding = searchThemeActivity_ViewBinding;
        this.activity = searchThemeActivity;
    }

    @Override
    public void doClick(View view) {
        // For tv_sort, onViewClicked flips the direction. The debounce keeps a quick double tap
        // from flipping it twice and reloading twice.
        this.activity.onViewClicked(view);
    }
}
