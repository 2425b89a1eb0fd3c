/*
 * Load-more handler that advances the fragment's page number and loads that page of search
 * results.
 */
package com.velvenia.neets.module.search;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

class ShortVideoLoadMoreListener implements OnLoadMoreListener {
    final ShortVideoFragment fragment;

    ShortVideoLoadMoreListener(ShortVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // 加载更多
        fragment.pageNo++;
        // pageNo is raised before the load, so loadSearchData asks for the following page, for
        // example 1 becomes 2.
        fragment.loadSearchData();
    }
}
