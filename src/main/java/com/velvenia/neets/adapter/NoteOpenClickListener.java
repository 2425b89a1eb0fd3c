/*
 * Opens a note when it is tapped. Video notes with a playable URL go to the video note screen.
 * Every other note opens NoteActivity with the post and its position, a topic event is reported,
 * and the screen is started for a result.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.velvenia.neets.model.communitybean.PostBean;
import com.velvenia.neets.module.community.NoteActivity;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class NoteOpenClickListener implements View.OnClickListener {
    final NoteAdapter adapter;
    final int position;

    NoteOpenClickListener(NoteAdapter noteAdapter, int position) {
        this.adapter = noteAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        PostBean.ListBean listBean = this.adapter.posts.get(this.position);
        // The video route needs all three conditions: note type 2, a non-null video, and a
        // non-empty URL. If any one fails, the note opens as a normal note.
        if (listBean.getNoteType() == 2 && listBean.getNoteVideo() != null && !TextUtils.isEmpty(listBean.getNoteVideo().getVideoUrl())) {
            IntentJump.goVideoNoteActivity(this.adapter.activity, listBean.getId(), this.position);
            // Returning here skips the topic event, so opening a video note is not reported.
            return;
        }
        Intent intent = new Intent(this.adapter.activity, NoteActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("listBean", listBean);
        bundle.putInt("position", this.position);
        intent.putExtras(bundle);
        Log.i(this.adapter.logTag, "onClick: 点击帖子了");
        // The event kind is 3 and the position is sent 1-based. For example, row 0 is reported as
        // 1.
        this.adapter.topicEvemt(listBean.getTopicName(), listBean.getTopicId(), 3, this.position + 1);
        // Request code 150 lets the hosting activity recognise the result when NoteActivity
        // returns.
        this.adapter.activity.startActivityForResult(intent, 150);
    }
}
