/*
 * Opens the note delivered by a module's item callback. With resourceType 0 it starts
 * TopicDetailsActivity, otherwise NoteActivity, and each receives the note as a Serializable
 * "notesBean" extra. Unlike TopicNoteClickListener, no topic event is reported here.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvenia.neets.model.communitybean.CommunityHomeBean;
import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.community.NoteActivity;
import com.velvenia.neets.module.community.TopicDetailsActivity;

class TopicNoteItemClickListener implements AdapterClickListener {
    final TopicHomeAdapter adapter;
    final TopicHomeBean.NoteModules modules;

    TopicNoteItemClickListener(TopicHomeAdapter topicHomeAdapter, TopicHomeBean.NoteModules noteModules) {
        this.adapter = topicHomeAdapter;
        this.modules = noteModules;
    }

    @Override
    public void ClickItem(View view, Object obect) {
        // Any object that is not a NotesBean, including null, is ignored; the view argument is not
        // used.
        if (obect instanceof CommunityHomeBean.NoteModulesBean.NotesBean) {
            Intent noteIntent;
            Bundle bundle;
            // The resourceType comes from the module captured at bind time, not from the clicked
            // note.
            if (this.modules.resourceType == 0) {
                CommunityHomeBean.NoteModulesBean.NotesBean notesBean = (CommunityHomeBean.NoteModulesBean.NotesBean) obect;
                noteIntent = new Intent(this.adapter.context, TopicDetailsActivity.class);
                bundle = new Bundle();
                bundle.putSerializable("notesBean", notesBean);
                noteIntent.putExtras(bundle);
                this.adapter.context.startActivity(noteIntent);
                // The return stops the NoteActivity path below from running after
                // TopicDetailsActivity has been started.
                return;
            }
            CommunityHomeBean.NoteModulesBean.NotesBean notesBean = (CommunityHomeBean.NoteModulesBean.NotesBean) obect;
            noteIntent = new Intent(this.adapter.context, NoteActivity.class);
            bundle = new Bundle();
            bundle.putSerializable("notesBean", notesBean);
            noteIntent.putExtras(bundle);
            this.adapter.context.startActivity(noteIntent);
        }
    }
}
