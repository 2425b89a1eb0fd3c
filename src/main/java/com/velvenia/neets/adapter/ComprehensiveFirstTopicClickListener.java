/*
 * Handles taps on the topic at index 1 of a comprehensive search result's topic list. The topic
 * and the row position go to the adapter's topicClickListener. A search-topic event is logged with
 * the keyword, topic id, topic name and slot label "2".
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.BurialPointStatistics.BuriedPointEventUtils;
import com.velvenia.neets.model.ComprehensiveBean;
import com.velvenia.neets.model.communitybean.SearchTopicBean;

class ComprehensiveFirstTopicClickListener implements View.OnClickListener {
    final ComprehensiveAdapter outerAdapter;
    final ComprehensiveBean.TopicBean topic;
    final int position;

    ComprehensiveFirstTopicClickListener(ComprehensiveAdapter outerAdapter, ComprehensiveBean.TopicBean topic, int position) {
        this.outerAdapter = outerAdapter;
        this.topic = topic;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Requiring at least two entries guarantees index 1 exists. Without a listener the tap is
        // ignored and no event is sent.
        if (this.outerAdapter.topicClickListener != null && this.topic.getListBeans().size() > 1) {
            SearchTopicBean.ListBean bean = this.topic.getListBeans().get(1);
            this.outerAdapter.topicClickListener.onItemClickTopic(bean, this.position);
            // The id is turned into text by concatenation; for example, 42 becomes "42".
            BuriedPointEventUtils.sendEventSearchCompreTopic(this.outerAdapter.keyWord, bean.getId() + "", bean.getTopicName(), "2");
        }
    }
}
