/*
 * Closes the "all themes" search screen when its back control is clicked, by finishing the
 * activity.
 */
package com.velvenia.neets.module.search;

import android.view.View;

class SearchThemeAllBackClickListener implements View.OnClickListener {
    final SearchThemeAllActivity activity;

    SearchThemeAllBackClickListener(SearchThemeAllActivity searchThemeAllActivity) {
        this.activity = searchThemeAllActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
