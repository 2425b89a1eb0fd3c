package com.velvenia.neets.module.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Identical to SearchThemeViewClickListener. It is a separate instance so that another view gets
 * its own debounce binding.
 */
class SearchThemeViewClickListenerAlt extends DebouncingOnClickListener {
    final SearchThemeActivity_ViewBinding binding;
    final SearchThemeActivity activity;

    SearchThemeViewClickListenerAlt(SearchThemeActivity_ViewBinding searchThemeActivity_ViewBinding, SearchThemeActivity searchThemeActivity) {
        this.binding = searchThemeActivity_ViewBinding;
        this.activity = searchThemeActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
