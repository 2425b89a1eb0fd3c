/*
 * Refresh handler that restarts paging at page 1, then requests topics and notes again for the
 * fragment.
 */
package com.velvenia.neets.module.search;

import com.github.jdsjlzx.interfaces.OnRefreshListener;

class TopicRefreshListener implements OnRefreshListener {
    final TopicFragment fragment;

    TopicRefreshListener(TopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.pageNo = 1;
        fragment.searchTopics();
        fragment.searchNotes();
    }
}
