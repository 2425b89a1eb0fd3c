/*
 * Opens the screen that lists all matching themes and passes the comprehensive adapter's current
 * search keyword, so the full list uses the same query.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.module.mvp.helper.IntentJump;

class SearchThemeAllClickListener implements View.OnClickListener {
    final ComprehensiveAdapter adapter;

    SearchThemeAllClickListener(ComprehensiveAdapter comprehensiveAdapter) {
        this.adapter = comprehensiveAdapter;
    }

    @Override
    public void onClick(View view) {
        IntentJump.goSearchThemeAllActivity(this.adapter.context, this.adapter.keyWord);
    }
}
