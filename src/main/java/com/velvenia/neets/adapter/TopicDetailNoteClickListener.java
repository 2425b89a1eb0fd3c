/*
 * Opens the detail page of a note in the topic list, passing the note and its list position to the
 * adapter.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.communitybean.TopicDetailsBean;

class TopicDetailNoteClickListener implements View.OnClickListener {
    final TopicDetailAdapter adapter;
    final TopicDetailsBean.NotesBean note;
    final int position;

    TopicDetailNoteClickListener(TopicDetailAdapter topicDetailAdapter, TopicDetailsBean.NotesBean note, int position) {
        this.adapter = topicDetailAdapter;
        this.note = note;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The position is the one captured at bind time, not looked up again at click time.
        adapter.openNoteDetail(note, position);
    }
}
