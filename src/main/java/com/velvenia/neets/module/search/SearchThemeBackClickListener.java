/*
 * Routes a debounced click on a bound view of the theme search screen to the activity's
 * onViewClicked.
 */
package com.velvenia.neets.module.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchThemeBackClickListener extends DebouncingOnClickListener {
    final SearchThemeActivity_ViewBinding binding;
    final SearchThemeActivity activity;

    SearchThemeBackClickListener(SearchThemeActivity_ViewBinding searchThemeActivity_ViewBinding, SearchThemeActivity searchThemeActivity) {
        this.binding = searchThemeActivity_ViewBinding;
        this.activity = searchThemeActivity;
    }

    /**
     * Reached through ButterKnife's DebouncingOnClickListener, which drops a second click that
     * arrives before the first has been handled.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
