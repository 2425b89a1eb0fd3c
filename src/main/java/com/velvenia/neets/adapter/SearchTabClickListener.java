/*
 * Answers the search entry's drag callback for ComprehensiveAdapter by switching
 * SearchResultActivity to fragment 1. The adapter's context must be that activity.
 */
package com.velvenia.neets.adapter;

import com.velvenia.neets.module.search.SearchResultActivity;

/** 切换搜索结果页的 fragment。 */
class SearchTabClickListener implements SearchEntryAdapter.ItemClickListener {
    private final ComprehensiveAdapter adapter;

    SearchTabClickListener(ComprehensiveAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void dragIntent() {
        ((SearchResultActivity) adapter.context).switchfragment(1);
    }
}
