/*
 * Fetches the next page of comprehensive results and their ads when the list reaches its end, and
 * advances the fragment's paging counters first.
 */
package com.velvenia.neets.module.search;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

class ComprehensiveLoadMoreListener implements OnLoadMoreListener {
    final NewComprehensiveVideoFragment fragment;

    ComprehensiveLoadMoreListener(NewComprehensiveVideoFragment newComprehensiveVideoFragment) {
        this.fragment = newComprehensiveVideoFragment;
    }

    @Override
    public void onLoadMore() {
        // Each load moves noteAdIndex by scrollOffset + 10 before scrollOffset grows. From 0 and 0
        // this gives 10 and 1, then 21 and 2, then 33 and 3.
        this.fragment.noteAdIndex = this.fragment.noteAdIndex + (this.fragment.scrollOffset + 10);
        this.fragment.scrollOffset = this.fragment.scrollOffset + 1;
        this.fragment.pageNo = this.fragment.pageNo + 1;
        this.fragment.searchNotes();
        this.fragment.getSearchComprehensiveAdInfo();
    }
}
