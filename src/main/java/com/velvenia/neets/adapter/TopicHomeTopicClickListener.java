/*
 * Opens the details screen for the topic tag at the tapped position within one topic-home note's
 * topic list.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class TopicHomeTopicClickListener implements MoreTopicsAdapter.OnItemClickListener {
    final TopicHomeAdapter adapter;
    final TopicHomeBean.Notes notes;

    TopicHomeTopicClickListener(TopicHomeAdapter topicHomeAdapter, TopicHomeBean.Notes notes) {
        this.adapter = topicHomeAdapter;
        this.notes = notes;
    }

    @Override
    public void onItemClick(int position, View v) {
        // A position beyond the list is dropped. For example, with 3 topics, position 3 returns
        // without opening anything.
        if (position >= this.notes.topicList.size()) {
            return;
        }
        IntentJump.goTopicDetailsActivity(this.adapter.context, this.notes.topicList.get(position).getTopicId());
    }
}
