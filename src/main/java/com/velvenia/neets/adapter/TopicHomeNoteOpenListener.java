/*
 * Opens a post from the topic-home list by id. Video posts with a non-empty video URL go to the
 * video note screen, and all others go to the note screen, followed by a topic event with a
 * 1-based position. Any exception thrown along the way is caught and dropped, so a failed tap
 * shows nothing.
 */
package com.velvenia.neets.adapter;

import android.text.TextUtils;
import android.view.View;

import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;

/** {@link TopicHomeAdapter} 的帖子 item 点击监听，按帖子类型打开视频帖或普通帖 */
class TopicHomeNoteOpenListener implements View.OnClickListener {
    final TopicHomeAdapter adapter;
    final TopicHomeBean.Notes notes;
    final int position;

    TopicHomeNoteOpenListener(TopicHomeAdapter adapter, TopicHomeBean.Notes notes, int position) {
        this.adapter = adapter;
        this.notes = notes;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            // noteType 2 alone is not enough; without noteVideo or a URL, the post opens as a
            // regular note.
            if (notes.noteType == 2 && notes.noteVideo != null && !TextUtils.isEmpty(notes.noteVideo.videoUrl)) {
                IntentJump.goVideoNoteActivity(adapter.context, notes.id, position);
            } else {
                IntentJump.goNoteActivity(adapter.context, notes.id, position);
                // The event is recorded only after a regular open, and row 0 is reported as
                // position 1.
                adapter.topicEvemt(notes.topicName, notes.topicId, 3, position + 1);
            }
        } catch (Exception e) {
        }
    }
}
