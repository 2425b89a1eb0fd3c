/*
 * Item click listener for a topic-detail note; the reported id decides between opening this note
 * and jumping to another topic's details.
 */
package com.velvenia.neets.adapter;

import com.velvenia.neets.model.communitybean.TopicDetailsBean;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class TopicDetailItemClick implements BaseRvAdapter.OnItemClickListener {
    final TopicDetailAdapter adapter;
    final TopicDetailsBean.NotesBean bean;
    final int position;

    TopicDetailItemClick(TopicDetailAdapter topicDetailAdapter, TopicDetailsBean.NotesBean notesBean, int i) {
        this.adapter = topicDetailAdapter;
        this.bean = notesBean;
        this.position = i;
    }

    @Override
    public void onItemClick(Object obj, int i) {
        // When i equals the adapter's topicId, the note detail opens for the stored bean and
        // position; any other i opens that topic's details. obj is ignored.
        if (i == this.adapter.topicId) {
            this.adapter.openNoteDetail(this.bean, this.position);
        } else {
            IntentJump.goTopicDetailsActivity(this.adapter.context, i);
        }
    }
}
