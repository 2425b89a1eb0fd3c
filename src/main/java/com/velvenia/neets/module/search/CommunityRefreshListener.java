/*
 * Restarts the activity's result lists: pageNo goes back to 1, then notes and topics are both
 * requested again.
 */
package com.velvenia.neets.module.search;

import com.github.jdsjlzx.interfaces.OnRefreshListener;

// 下拉刷新
class CommunityRefreshListener implements OnRefreshListener {
    final SearchCommunityResultActivity activity;

    CommunityRefreshListener(SearchCommunityResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.pageNo = 1;
        activity.loadNotes();
        activity.loadTopics();
    }
}
