/*
 * Adapter-level listener that opens NoteActivity for a clicked community note, passing the note
 * bean as a Serializable under the notesBean key. Objects of any other type, and null, fail the
 * instanceof check, so nothing opens.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvenia.neets.model.communitybean.CommunityHomeBean;
import com.velvenia.neets.module.community.NoteActivity;

class TopicNoteClickListener2 implements AdapterClickListener {
    final TopicHomeAdapter adapter;

    TopicNoteClickListener2(TopicHomeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void ClickItem(View view, Object obect) {
        if (obect instanceof CommunityHomeBean.NoteModulesBean.NotesBean) {
            CommunityHomeBean.NoteModulesBean.NotesBean noteBean = (CommunityHomeBean.NoteModulesBean.NotesBean) obect;
            Intent intent = new Intent(this.adapter.context, NoteActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("notesBean", noteBean);
            intent.putExtras(bundle);
            this.adapter.context.startActivity(intent);
        }
    }
}
