/*
 * Opens a recommended note in NoteActivity when the captured module's resourceType is 1. It then
 * reports a topic event with the note's topic name, its id and the clicked position. Other
 * resource types do nothing.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.os.Bundle;

import com.velvenia.neets.model.communitybean.CommunityHomeBean;
import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.community.NoteActivity;

class TopicRecommendClickListener2 implements RecommendAdapter.AdapterCllick {
    final TopicHomeAdapter adapter;
    final TopicHomeBean.NoteModules modules;

    TopicRecommendClickListener2(TopicHomeAdapter topicHomeAdapter, TopicHomeBean.NoteModules noteModules) {
        this.adapter = topicHomeAdapter;
        this.modules = noteModules;
    }

    @Override
    public void ItemClick(Object dera, int postion) {
        // The cast runs before any check, so the callback must supply a NotesBean; any other
        // object throws ClassCastException.
        CommunityHomeBean.NoteModulesBean.NotesBean notesBean = (CommunityHomeBean.NoteModulesBean.NotesBean) dera;
        if (this.modules.resourceType == 1) {
            Intent noteIntent = new Intent(this.adapter.context, NoteActivity.class);
            Bundle noteBundle = new Bundle();
            noteBundle.putSerializable("notesBean", notesBean);
            noteIntent.putExtras(noteBundle);
            this.adapter.context.startActivity(noteIntent);
            this.adapter.topicEvemt(notesBean.getTopicName(), notesBean.getTopicId(), 2, postion);
        }
    }
}
