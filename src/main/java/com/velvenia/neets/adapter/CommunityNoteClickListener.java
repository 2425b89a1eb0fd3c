/*
 * Both branches read element 0 of the list as a note and start an activity with it in the extras
 * under the same key. Each then reports a topic event with the note's topic name and topic id, a
 * fixed 2 and position 1. The branches differ only in the target screen and in a log line on the
 * topic path.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.velvenia.neets.model.communitybean.CommunityHomeBean;
import com.velvenia.neets.module.community.NoteActivity;
import com.velvenia.neets.module.community.TopicDetailsActivity;

import java.util.List;

// Opens the first note of the module, as a topic detail or as a note depending on the resource type.
class CommunityNoteClickListener implements View.OnClickListener {
    /**
     * Must hold at least one element, and that element must be a note; an empty list throws on
     * get(0).
     */
    final List topicList;
    final CommunityHomeBean.NoteModulesBean bean;
    final CommunityAdapter communityAdapter;

    CommunityNoteClickListener(CommunityAdapter communityAdapter1, CommunityHomeBean.NoteModulesBean bean2, List topicList2) {
        this.communityAdapter = communityAdapter1;
        this.bean = bean2;
        this.topicList = topicList2;
    }

    @Override
    public void onClick(View v) {
        // Any non-zero resource type opens the note screen; only zero opens topic details.
        if (this.bean.getResourceType() != 0) {
            CommunityHomeBean.NoteModulesBean.NotesBean note = (CommunityHomeBean.NoteModulesBean.NotesBean) this.topicList.get(0);
            Intent intent = new Intent(this.communityAdapter.activity, NoteActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("notesBean", note);
            intent.putExtras(bundle);
            this.communityAdapter.activity.startActivity(intent);
            // Reported after the activity starts. It uses the note's topic id, not the note's own
            // id.
            this.communityAdapter.topicEvemt(note.getTopicName(), note.getTopicId(), 2, 1);
        } else {
            CommunityHomeBean.NoteModulesBean.NotesBean note2 = (CommunityHomeBean.NoteModulesBean.NotesBean) this.topicList.get(0);
            Intent intent2 = new Intent(this.communityAdapter.activity, TopicDetailsActivity.class);
            Bundle bundle2 = new Bundle();
            bundle2.putSerializable("notesBean", note2);
            // Logs the note's own id under the adapter's tag before the topic screen opens.
            Log.i(this.communityAdapter.logTag, "imageViewOnClickListener: " + note2.getId());
            intent2.putExtras(bundle2);
            this.communityAdapter.activity.startActivity(intent2);
            this.communityAdapter.topicEvemt(note2.getTopicName(), note2.getTopicId(), 2, 1);
        }
    }
}
