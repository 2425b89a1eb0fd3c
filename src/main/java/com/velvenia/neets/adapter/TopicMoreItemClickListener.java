/*
 * Opens the topic details screen for the tapped entry of the captured notes' topic list, using
 * that entry's topic id.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class TopicMoreItemClickListener implements MoreTopicsAdapter.OnItemClickListener {
    final TopicHomeAdapter adapter;
    final TopicHomeBean.Notes notes;

    TopicMoreItemClickListener(TopicHomeAdapter topicHomeAdapter, TopicHomeBean.Notes notes) {
        this.adapter = topicHomeAdapter;
        this.notes = notes;
    }

    @Override
    public void onItemClick(int position, View view) {
        // Positions at or past the end of the list are ignored, so a list of 3 handles only
        // positions 0 to 2.
        if (position < this.notes.topicList.size()) {
            IntentJump.goTopicDetailsActivity(this.adapter.context, this.notes.topicList.get(position).getTopicId());
        }
    }
}
