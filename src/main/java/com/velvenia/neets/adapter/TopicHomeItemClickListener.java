/*
 * Opens the topic details screen for a row of the topic home list. The row's item is looked up
 * when the click happens. Whether the item is a topic module or a note module, the id comes from
 * its first topic.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class TopicHomeItemClickListener implements View.OnClickListener {
    final TopicHomeAdapter outerAdapter;

    final int position;

    TopicHomeItemClickListener(TopicHomeAdapter outerAdapter, int position) {
        this.outerAdapter = outerAdapter;
        this.position = position;

    }

    @Override
    public void onClick(View v) {
        // Items of any other type are ignored. For both module kinds, the topics list needs at
        // least one entry, because index 0 is read.
        if (outerAdapter.items.get(position) instanceof TopicHomeBean.TopicModules) {
            TopicHomeBean.TopicModules topicModules = (TopicHomeBean.TopicModules) outerAdapter.items.get(position);
            // Only the first topic's id is used, even when the module holds several.
            IntentJump.goTopicDetailsActivity(outerAdapter.context,topicModules.topics.get(0).getId());
        }
        else if (outerAdapter.items.get(position) instanceof TopicHomeBean.NoteModules) {
            TopicHomeBean.NoteModules noteModules = (TopicHomeBean.NoteModules) outerAdapter.items.get(position);
            IntentJump.goTopicDetailsActivity(outerAdapter.context,noteModules.topics.get(0).getId());
        }
    }
}
