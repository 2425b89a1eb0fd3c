/*
 * Item listener for the notes list inside a topic-home module. The clicked index selects the note
 * from noteModelBean.notes, and that note's id and the same index go to
 * IntentJump.goVideoNoteActivity.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class TopicHomeNoteItemListener implements OnItemClickListener {
    final TopicHomeAdapter  adapter;
    final TopicHomeBean.NoteModules noteModelBean;

    TopicHomeNoteItemListener(TopicHomeAdapter topicHomeAdapter, TopicHomeBean.NoteModules noteModulesBean) {
        adapter = topicHomeAdapter;
        noteModelBean = noteModulesBean;
    }

    @Override
    public void onItemClick(View view, int i) {
        // The index serves both for the lookup and as the position argument, so notes must line up
        // with the items of the clicked list.
        IntentJump.goVideoNoteActivity(adapter.context, noteModelBean.notes.get(i).getId(), i);
    }
}
