/*
 * Drives paging for the fragment's list when the list asks for more items.
 */
package com.velvenia.neets.module.Discovery.ui;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

class LoadMoreListener implements OnLoadMoreListener {

    final HomePageFragment2 fragment;

    LoadMoreListener(HomePageFragment2 homePageFragment2) {
        this.fragment = homePageFragment2;
    }

    @Override
    public void onLoadMore() {
        if (fragment.hasMore) {
            // The page number is advanced before getData so the fetch sees the next page; without
            // more pages the list is marked as having no more.
            fragment.pageNumber++;
            fragment.getData();
        } else {
            fragment.recyclerView.setNoMore(true);
        }
    }
}
