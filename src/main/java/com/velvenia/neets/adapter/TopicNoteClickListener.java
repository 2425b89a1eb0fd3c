/*
 * Opens the first note of a topic-home module. A resourceType of 0 goes to TopicDetailsActivity
 * and any other value to NoteActivity. Each path passes the note as a Serializable "notesBean"
 * extra and then reports a topic event with the note's topic name and id.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvenia.neets.model.communitybean.CommunityHomeBean;
import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.community.NoteActivity;
import com.velvenia.neets.module.community.TopicDetailsActivity;

class TopicNoteClickListener implements View.OnClickListener {
    final TopicHomeAdapter adapter;
    final TopicHomeBean.NoteModules modules;

    TopicNoteClickListener(TopicHomeAdapter topicHomeAdapter, TopicHomeBean.NoteModules noteModules) {
        this.adapter = topicHomeAdapter;
        this.modules = noteModules;
    }

    @Override
    public void onClick(View v) {
        Intent noteIntent;
        Bundle noteBundle;
        if (this.modules.resourceType == 0) {
            // Only the element at index 0 is used, so the module's notes must hold at least one
            // note.
            CommunityHomeBean.NoteModulesBean.NotesBean notesBean = this.modules.notes.get(0);
            noteIntent = new Intent(this.adapter.context, TopicDetailsActivity.class);
            noteBundle = new Bundle();
            noteBundle.putSerializable("notesBean", notesBean);
            noteIntent.putExtras(noteBundle);
            this.adapter.context.startActivity(noteIntent);
            // Both branches report with the fixed arguments 2 and 1, whichever view was clicked.
            this.adapter.topicEvemt(notesBean.getTopicName(), notesBean.getTopicId(), 2, 1);
            // Returning keeps the NoteActivity path below from also starting.
            return;
        }
        CommunityHomeBean.NoteModulesBean.NotesBean notesBean = this.modules.notes.get(0);
        noteIntent = new Intent(this.adapter.context, NoteActivity.class);
        noteBundle = new Bundle();
        noteBundle.putSerializable("notesBean", notesBean);
        noteIntent.putExtras(noteBundle);
        this.adapter.context.startActivity(noteIntent);
        this.adapter.topicEvemt(notesBean.getTopicName(), notesBean.getTopicId(), 2, 1);
    }
}
