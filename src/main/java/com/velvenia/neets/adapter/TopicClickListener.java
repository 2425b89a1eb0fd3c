/*
 * Handles a click on the topic block of combined search results. It forwards the block's first
 * topic to the adapter's topic listener and records a search event.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.BurialPointStatistics.BuriedPointEventUtils;
import com.velvenia.neets.model.ComprehensiveBean;
import com.velvenia.neets.model.communitybean.SearchTopicBean;

class TopicClickListener implements View.OnClickListener {

    final  ComprehensiveBean.TopicBean topicBean;

    final   int position;

    final   ComprehensiveAdapter  adapter;


    TopicClickListener(ComprehensiveAdapter adapter,  ComprehensiveBean.TopicBean topicBean, int position) {
        this.adapter = adapter;
        this.topicBean = topicBean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // Nothing happens without a listener or when the topic list is empty, which keeps get(0)
        // in range.
        if (adapter.topicClickListener != null && topicBean.getListBeans().size() > 0) {
            SearchTopicBean.ListBean listBean = topicBean.getListBeans().get(0);
            adapter.topicClickListener.onItemClickTopic( listBean, position);
            // Rank is always "1", because only the first topic is ever forwarded.
            BuriedPointEventUtils.sendEventSearchCompreTopic(adapter.keyWord,listBean.getId()+"",listBean.getTopicName(),"1");
        }
    }
}
