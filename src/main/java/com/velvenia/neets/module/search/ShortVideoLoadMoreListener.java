package com.velvenia.neets.module.search;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

/**
 * Moves to the next page and then loads it.
 */
class ShortVideoLoadMoreListener implements OnLoadMoreListener {
    final ShortVideoFragment fragment;

    ShortVideoLoadMoreListener(ShortVideoFragment this$0) {
        fragment = this$0;
    }

    @Override
    public void onLoadMore() {
        // 加载更多
        fragment.pageNo++;
        fragment.loadSearchData();
    }
}
