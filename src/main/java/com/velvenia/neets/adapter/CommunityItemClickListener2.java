/*
 * Routes a click from a community module's item list to a screen chosen by the module's resource
 * type. Type zero opens topic details and any other type opens the note screen. Both paths put the
 * clicked note in the extras under the same key. Clicks on objects that are not notes are ignored.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvenia.neets.model.communitybean.CommunityHomeBean;
import com.velvenia.neets.module.community.NoteActivity;
import com.velvenia.neets.module.community.TopicDetailsActivity;

class CommunityItemClickListener2 implements AdapterClickListener {
    final CommunityHomeBean.NoteModulesBean modules;
    final CommunityAdapter communityAdapter;

    CommunityItemClickListener2(CommunityAdapter communityAdapter1, CommunityHomeBean.NoteModulesBean modulesBean) {
        this.communityAdapter = communityAdapter1;
        this.modules = modulesBean;
    }

    @Override
    public void ClickItem(View view, Object obect) {
        if (obect instanceof CommunityHomeBean.NoteModulesBean.NotesBean) {
            // The resource type comes from the module captured at construction, not from the
            // clicked note.
            if (this.modules.getResourceType() == 0) {
                CommunityHomeBean.NoteModulesBean.NotesBean note = (CommunityHomeBean.NoteModulesBean.NotesBean) obect;
                Intent intent = new Intent(this.communityAdapter.activity, TopicDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("notesBean", note);
                intent.putExtras(bundle);
                this.communityAdapter.activity.startActivity(intent);
                // Returning here keeps the note screen from also opening.
                return;
            }
            CommunityHomeBean.NoteModulesBean.NotesBean note2 = (CommunityHomeBean.NoteModulesBean.NotesBean) obect;
            Intent intent2 = new Intent(this.communityAdapter.activity, NoteActivity.class);
            Bundle bundle2 = new Bundle();
            bundle2.putSerializable("notesBean", note2);
            intent2.putExtras(bundle2);
            this.communityAdapter.activity.startActivity(intent2);
        }
    }
}
