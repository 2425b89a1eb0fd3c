/*
 * Opens a topic-home note. A video note with a usable URL goes to the video note screen; any other
 * note goes to the plain note screen, which also records a topic event.
 */
package com.velvenia.neets.adapter;

import android.text.TextUtils;
import android.view.View;

import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class TopicNoteClick implements View.OnClickListener {
    final TopicHomeAdapter adapter;
    final TopicHomeBean.Notes notes;
    final int position;

    TopicNoteClick(TopicHomeAdapter topicHomeAdapter, TopicHomeBean.Notes notes, int i) {
        this.adapter = topicHomeAdapter;
        this.notes = notes;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // noteType 2 with a null noteVideo or an empty videoUrl falls through to the plain screen,
        // and the early return means opening a video reports no event.
        if (this.notes.noteType == 2) {
            TopicHomeBean.Notes.NoteVideo noteVideo = this.notes.noteVideo;
            if (noteVideo != null && !TextUtils.isEmpty(noteVideo.videoUrl)) {
                IntentJump.goVideoNoteActivity(this.adapter.context, this.notes.id, this.position);
                return;
            }
        }
        IntentJump.goNoteActivity(this.adapter.context, this.notes.id, this.position);
        // The position is reported one-based, so row 2 reports 3.
        this.adapter.topicEvemt(this.notes.topicName, this.notes.topicId, 3, this.position + 1);
    }
}
