/*
 * Answers the search list's drag callback by switching the hosting SearchResultActivity to
 * fragment index 2. The adapter's context must be that activity, or the cast throws.
 */
package com.velvenia.neets.adapter;

import com.velvenia.neets.module.search.SearchResultActivity;

class ComprehensiveDragListener implements SearchListAdapter.ItemClickListener {
    final ComprehensiveAdapter adapter;

    ComprehensiveDragListener(ComprehensiveAdapter comprehensiveAdapter) {
        this.adapter = comprehensiveAdapter;
    }

    @Override
    public void dragIntent() {
        ((SearchResultActivity) this.adapter.context).switchfragment(2);
    }
}
