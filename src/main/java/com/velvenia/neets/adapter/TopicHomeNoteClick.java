/*
 * Opens a single note from a topic-home module. The note at noteIndex in modules.notes supplies
 * the id, which goes to IntentJump.goVideoNoteActivity together with position and the adapter's
 * context.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class TopicHomeNoteClick implements View.OnClickListener {
    final TopicHomeAdapter  adapter;
    final TopicHomeBean.NoteModules modules;
    final int               noteIndex;
    final int               position;

    TopicHomeNoteClick(TopicHomeAdapter topicHomeAdapter, TopicHomeBean.NoteModules noteModulesBean, int i, int i2) {
        adapter = topicHomeAdapter;
        modules = noteModulesBean;
        noteIndex = i;
        position = i2;
    }

    @Override
    public void onClick(View view) {
        // noteIndex selects the note, while position is sent separately; e.g. noteIndex 2 with
        // position 5 opens notes.get(2) and passes 5.
        IntentJump.goVideoNoteActivity(adapter.context, modules.notes.get(noteIndex).getId(), position);
    }
}
