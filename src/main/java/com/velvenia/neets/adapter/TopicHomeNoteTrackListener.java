/*
 * Opens a topic-home note's screen when tapped and then reports a topic event using the note's
 * topic name and topic id, in that order.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;

 class TopicHomeNoteTrackListener implements View.OnClickListener {
        final TopicHomeAdapter adapter;
        final TopicHomeBean.Notes notes;
        final int position;

        TopicHomeNoteTrackListener(TopicHomeAdapter topicHomeAdapter, TopicHomeBean.Notes notes, int position) {
                this.adapter = topicHomeAdapter;
                this.notes = notes;
                this.position = position;
        }

        @Override
        public void onClick(View v) {
                IntentJump.goNoteActivity(this.adapter.context, this.notes.id, this.position);
                // The event kind is 3 and the position is sent 1-based. For example, position 0 is
                // reported as 1. The event is sent after the navigation call.
                this.adapter.topicEvemt(this.notes.topicName, this.notes.topicId, 3, this.position + 1);
        }
}
