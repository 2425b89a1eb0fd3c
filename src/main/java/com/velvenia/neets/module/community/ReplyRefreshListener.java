package com.velvenia.neets.module.community;

import com.github.jdsjlzx.interfaces.OnRefreshListener;

/**
 * Pull-to-refresh restarts from page 1 and clears the load-more flag before reloading.
 */
class ReplyRefreshListener implements OnRefreshListener {
    final ReplyNoticeActivity activity;

    ReplyRefreshListener(ReplyNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Page and flag are reset before initData, so the reload starts again from page 1.
        activity.pageNo = 1;
        activity.isLoading = false;
        activity.initData();
    }
}
