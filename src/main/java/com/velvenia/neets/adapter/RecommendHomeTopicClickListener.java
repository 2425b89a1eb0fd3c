/*
 * Forwards a tapped topic to RecommendHomeAdapter's listener through ItemClick, passing the topic
 * captured at bind time and a one-based index, so position 2 is reported as 3. With no listener
 * set, the tap is ignored.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.communitybean.CommunityHomeBean;

class RecommendHomeTopicClickListener implements View.OnClickListener {
    final RecommendHomeAdapter adapter;
    final CommunityHomeBean.TopicModulesBean.TopicsBean topic;
    final int position;

    RecommendHomeTopicClickListener(RecommendHomeAdapter adapter, CommunityHomeBean.TopicModulesBean.TopicsBean topic, int position) {
        this.adapter = adapter;
        this.topic = topic;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.ItemClick(topic, position + 1);
        }
    }
}
