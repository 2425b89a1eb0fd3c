/*
 * Pull-to-refresh handler for the attention topic list that starts paging again at page one.
 */
package com.velvenia.neets.module.personal;

import com.github.jdsjlzx.interfaces.OnRefreshListener;

class TopicRefreshListener implements OnRefreshListener {
    final Personal_AttentionTopicFragment fragment;

    TopicRefreshListener(Personal_AttentionTopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // pageNum is reset before getData, so the reload begins at the first page.
        fragment.pageNum = 1;
        fragment.getData();
    }
}
