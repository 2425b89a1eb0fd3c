/*
 * Row click handler for HotTopicAdapter that runs a community search for the bean's topic name
 * through the adapter's activity.
 */
package com.velvenia.neets.module.search;

import android.view.View;

import com.velvenia.neets.model.communitybean.SearchHotTopicBean;

class TopicClickListener implements View.OnClickListener {
    final HotTopicAdapter adapter;
    /**
     * Bound to one row's bean when the listener is created at bind time.
     */
    final SearchHotTopicBean bean;

    TopicClickListener(HotTopicAdapter adapter, SearchHotTopicBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.searchKeyWord(bean.getTopicName());
    }
}
