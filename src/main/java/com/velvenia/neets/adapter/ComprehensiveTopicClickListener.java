/*
 * Handles a tap on the fourth slot of the topic block in the comprehensive search results. That
 * tap either opens the topic or acts as a "more" entry, and it logs the matching event with the
 * adapter's search keyword.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.BurialPointStatistics.BuriedPointEventUtils;
import com.velvenia.neets.model.ComprehensiveBean;
import com.velvenia.neets.model.communitybean.SearchTopicBean;

class ComprehensiveTopicClickListener implements View.OnClickListener{
    final ComprehensiveAdapter adapter;
    final ComprehensiveBean.TopicBean topic;
    final int position;

    ComprehensiveTopicClickListener(ComprehensiveAdapter adapter, ComprehensiveBean.TopicBean topic, int position) {
        this.adapter = adapter;
        this.topic = topic;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.topicClickListener != null) {
            // With fewer than four topics the tap does nothing. Exactly four opens the fourth
            // topic (index 3) with the stored position and logs rank "4". Five or more pass the
            // same fourth item with 5 in place of the position and log the "more" event.
            if (topic.getListBeans().size() >= 4) {
                SearchTopicBean.ListBean item = topic.getListBeans().get(3);
                if (topic.getListBeans().size() == 4) {
                    adapter.topicClickListener.onItemClickTopic(item, position);

                    BuriedPointEventUtils.sendEventSearchCompreTopic(adapter.keyWord, item.getId() + "", item.getTopicName(), "4");
                } else {
                    adapter.topicClickListener.onItemClickTopic(item, 5);

                    BuriedPointEventUtils.sendEventSearchCompreMore(adapter.keyWord, "话题");
                }

            }
        }
    }
}
