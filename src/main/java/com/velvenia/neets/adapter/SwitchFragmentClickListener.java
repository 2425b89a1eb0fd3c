/*
 * On tap, switches the search result screen to page 1. The cast means the adapter's context must
 * be a SearchResultActivity, or a ClassCastException is thrown.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.module.search.SearchResultActivity;

class SwitchFragmentClickListener implements View.OnClickListener {
    final ComprehensiveAdapter adapter;

    SwitchFragmentClickListener(ComprehensiveAdapter comprehensiveAdapter) {
        this.adapter = comprehensiveAdapter;
    }

    @Override
    public void onClick(View view) {
        ((SearchResultActivity) this.adapter.context).switchfragment(1);
    }
}
