/*
 * On click, switches the hosting SearchResultActivity to fragment index 3. The adapter's context
 * must be a SearchResultActivity, otherwise the cast throws ClassCastException.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.module.search.SearchResultActivity;

class ComprehensiveTabClickListener implements View.OnClickListener {
    final ComprehensiveAdapter adapter;

    ComprehensiveTabClickListener(ComprehensiveAdapter comprehensiveAdapter) {
        this.adapter = comprehensiveAdapter;
    }

    @Override
    public void onClick(View v) {
        ((SearchResultActivity) this.adapter.context).switchfragment(3);
    }
}
