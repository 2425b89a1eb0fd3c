/*
 * Load-more handler that moves the reply screen to its next page, marks it as loading, and asks it
 * to fetch data.
 */
package com.velvenia.neets.module.community;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

class ReplyLoadMoreListener implements OnLoadMoreListener {
    final   ReplyNoticeActivity activity;

    ReplyLoadMoreListener(ReplyNoticeActivity activity) {
        this.activity =  activity;
    }

    @Override
    public void onLoadMore() {
        activity.pageNo++;
        activity.isLoading = true;
        activity.initData();
    }
}
