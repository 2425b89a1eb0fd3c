/*
 * Opens the topic details screen for the third topic of the tapped topic module or note module in
 * the topic home list.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class TopicItemClickListener2 implements View.OnClickListener{
    final TopicHomeAdapter adapter;
    final int position;

    TopicItemClickListener2(TopicHomeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Both module types read topics.get(2), so each needs at least three topics or the tap
        // throws IndexOutOfBoundsException. Any other item type is ignored.
        if (adapter.items.get(position) instanceof TopicHomeBean.TopicModules) {
            TopicHomeBean.TopicModules topicModule =
                    (TopicHomeBean.TopicModules) adapter.items.get(position);
            IntentJump.goTopicDetailsActivity(adapter.context,
                    topicModule.topics.get(2).getId());
        } else if (adapter.items.get(position) instanceof TopicHomeBean.NoteModules) {
            TopicHomeBean.NoteModules noteModule = (TopicHomeBean.NoteModules) adapter.items.get(position);
            IntentJump.goTopicDetailsActivity(adapter.context,
                    noteModule.topics.get(2).getId());
        }
    }
}
