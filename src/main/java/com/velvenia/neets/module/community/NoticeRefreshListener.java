/*
 * On pull-to-refresh, restarts paging at page 1 with loadingMore cleared, then calls
 * NoticeActivity.initData for that page.
 */
package com.velvenia.neets.module.community;

import com.github.jdsjlzx.interfaces.OnRefreshListener;

class NoticeRefreshListener implements OnRefreshListener {

    final NoticeActivity activity;

    NoticeRefreshListener(NoticeActivity noticeActivity) {
        activity = noticeActivity;
    }

    @Override
    public void onRefresh() {
        activity.pageNo = 1;
        activity.loadingMore = false;
        activity.initData();
    }
}
