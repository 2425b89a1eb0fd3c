/*
 * Handles taps on the topic at index 2 of a comprehensive search result's topic list. The topic
 * and the row position go to the adapter's topicClickListener. A search-topic event is logged with
 * the keyword, topic id, topic name and slot label "3".
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.BurialPointStatistics.BuriedPointEventUtils;
import com.velvenia.neets.model.ComprehensiveBean;
import com.velvenia.neets.model.communitybean.SearchTopicBean;

class ComprehensiveSecondTopicClickListener implements View.OnClickListener {
    final ComprehensiveAdapter outerAdapter;
    final ComprehensiveBean.TopicBean topic;
    final int position;

    ComprehensiveSecondTopicClickListener(ComprehensiveAdapter outerAdapter, ComprehensiveBean.TopicBean topic, int position) {
        this.outerAdapter = outerAdapter;
        this.topic = topic;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Requiring at least three entries guarantees index 2 exists. Without a listener the tap
        // is ignored and no event is sent.
        if (this.outerAdapter.topicClickListener != null && this.topic.getListBeans().size() > 2) {
            SearchTopicBean.ListBean bean = this.topic.getListBeans().get(2);
            this.outerAdapter.topicClickListener.onItemClickTopic(bean, this.position);
            // The slot label is one more than the list index, matching label "2" for index 1 in
            // the first-topic listener.
            BuriedPointEventUtils.sendEventSearchCompreTopic(this.outerAdapter.keyWord, bean.getId() + "", bean.getTopicName(), "3");
        }
    }
}
