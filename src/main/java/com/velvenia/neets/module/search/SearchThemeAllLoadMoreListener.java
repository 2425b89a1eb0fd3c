/*
 * Drives paging for the "all themes" list.
 */
package com.velvenia.neets.module.search;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

class SearchThemeAllLoadMoreListener implements OnLoadMoreListener {
    final SearchThemeAllActivity activity;

    SearchThemeAllLoadMoreListener(SearchThemeAllActivity searchThemeAllActivity) {
        this.activity = searchThemeAllActivity;
    }

    @Override
    public void onLoadMore() {
        // While the activity's hasMore is set, it increments pageNo and calls getData for the next
        // page.
        if (this.activity.hasMore) {
            this.activity.pageNo = this.activity.pageNo + 1;
            this.activity.getData();
            return;
        }
        // Once hasMore is false, it only marks the list as having no more pages.
        this.activity.mRecyclerView.setNoMore(true);
    }
}
