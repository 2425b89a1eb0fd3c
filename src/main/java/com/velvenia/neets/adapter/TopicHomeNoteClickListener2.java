/*
 * Acts as an adapter item callback that opens the note screen for a fixed topic-home note, using
 * the id and position captured at construction.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class TopicHomeNoteClickListener2 implements AdapterClickListener {
    final TopicHomeAdapter adapter;
    final TopicHomeBean.Notes notes;
    final int position;

    TopicHomeNoteClickListener2(TopicHomeAdapter topicHomeAdapter, TopicHomeBean.Notes notes, int position) {
        this.adapter = topicHomeAdapter;
        this.notes = notes;
        this.position = position;
    }

    @Override
    public void ClickItem(View view, Object obect) {
        // Both the view and the object handed in are ignored. Only the stored note id and position
        // decide what opens.
        IntentJump.goNoteActivity(this.adapter.context, this.notes.id, this.position);
    }
}
