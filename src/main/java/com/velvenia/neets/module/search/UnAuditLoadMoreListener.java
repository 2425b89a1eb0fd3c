/*
 * Loads the next page of videos at the list end by incrementing the activity's pageNo before
 * calling searchVideos.
 */
package com.velvenia.neets.module.search;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

class UnAuditLoadMoreListener implements OnLoadMoreListener {
    final UnAuditSeachActivity activity;

    UnAuditLoadMoreListener(UnAuditSeachActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.pageNo++;
        activity.searchVideos();
    }
}
