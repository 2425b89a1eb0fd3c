/*
 * Load-more handler for the attention topic list: it moves to the next page and reloads the data.
 */
package com.velvenia.neets.module.personal;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

class TopicLoadMoreListener implements OnLoadMoreListener {
    final Personal_AttentionTopicFragment fragment;

    TopicLoadMoreListener(Personal_AttentionTopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // pageNum goes up before getData, so the reload asks for the following page.
        fragment.pageNum++;
        fragment.getData();
    }
}
