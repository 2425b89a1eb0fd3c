/*
 * Scrolls the fragment's result list smoothly back to the top when the search page reports a
 * double click on its "all" control.
 */
package com.velvenia.neets.module.search;

class ComprehensiveDoubleClickListener implements SearchResultActivity.onDoubleClickAll {
    final NewComprehensiveVideoFragment fragment;

    ComprehensiveDoubleClickListener(NewComprehensiveVideoFragment newComprehensiveVideoFragment) {
        this.fragment = newComprehensiveVideoFragment;
    }

    @Override
    public void onDoubleClick() {
        this.fragment.mLRecyclerView.smoothScrollToPosition(0);
    }
}
