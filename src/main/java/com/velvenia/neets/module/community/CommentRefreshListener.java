/*
 * Pull-to-refresh for the comment list: the page counter is reset to 1 before initData, so loading
 * restarts from the first page.
 */
package com.velvenia.neets.module.community;

import com.github.jdsjlzx.interfaces.OnRefreshListener;

class CommentRefreshListener implements OnRefreshListener {
    final CommentAllActivity activity;

    CommentRefreshListener(CommentAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.pageNum = 1;
        activity.initData();
    }
}
