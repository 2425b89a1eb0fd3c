/*
 * Handles a click inside a note item of the topic detail list by comparing the clicked tag with
 * the adapter's topic id.
 */
package com.velvenia.neets.adapter;

import com.velvenia.neets.model.communitybean.TopicDetailsBean;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class TopicDetailItemClickListener implements BaseRvAdapter.OnItemClickListener {
    final TopicDetailAdapter adapter;
    final TopicDetailsBean.NotesBean note;
    final int position;

    TopicDetailItemClickListener(TopicDetailAdapter topicDetailAdapter, TopicDetailsBean.NotesBean note, int position) {
        this.adapter = topicDetailAdapter;
        this.note = note;
        this.position = position;
    }

    @Override
    public void onItemClick(Object t, int tag) {
        // A tag equal to this page's topic opens the note. Any other tag is treated as a topic id.
        // Example: with topicId 12, tag 12 opens the note detail, while tag 7 opens topic 7.
        if (tag == adapter.topicId) {
            adapter.openNoteDetail(note, position);
        } else {
            IntentJump.goTopicDetailsActivity(adapter.context, tag);
        }
    }
}
