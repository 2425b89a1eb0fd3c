/*
 * Requests the next notice page while fewer notices are loaded than totalCount; for example, 20 of
 * 25 advances pageNo by one and sets loadingMore before initData. Otherwise the list is marked as
 * having no more.
 */
package com.velvenia.neets.module.community;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

class NoticeLoadMoreListener implements OnLoadMoreListener {
    final NoticeActivity activity;

    NoticeLoadMoreListener(NoticeActivity noticeActivity) {
        activity = noticeActivity;
    }

    @Override
    public void onLoadMore() {
        if (activity.notices.size() < activity.totalCount) {
            activity.pageNo++;
            activity.loadingMore = true;
            activity.initData();
        } else {
            activity.recyclerView.setNoMore(true);
        }
    }
}
