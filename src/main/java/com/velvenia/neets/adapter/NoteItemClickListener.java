/*
 * Opens a post from the note list. A video post with a non-empty video URL goes to the video note
 * screen by id. Any other post is passed whole to the note detail screen for request code 150,
 * after a topic event is recorded.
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

/** {@link NoteAdapter} 的帖子 item 点击监听 */
class NoteItemClickListener implements View.OnClickListener {
    final NoteAdapter adapter;
    final int position;

    NoteItemClickListener(NoteAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // position is captured at bind time and indexes the adapter's posts list directly.
        PostBean.ListBean listBean = adapter.posts.get(position);
        //视频类型
        if (listBean.getNoteType() == 2 && listBean.getNoteVideo() != null && !TextUtils.isEmpty(listBean.getNoteVideo().getVideoUrl())) {
            // Reached only when noteType is 2, noteVideo is non-null and its URL is non-empty; a
            // type-2 post without a URL takes the regular branch.
            IntentJump.goVideoNoteActivity(adapter.activity, listBean.getId(), position);
        } else {
            Intent intent = new Intent(adapter.activity, NoteActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("listBean", listBean);
            bundle.putInt("position", position);
            intent.putExtras(bundle);
            Log.i(adapter.logTag, "onClick: 点击帖子了");
            // The event gets a 1-based position, so row 0 is reported as 1; only the non-video
            // branch records it.
            adapter.topicEvemt(listBean.getTopicName(), listBean.getTopicId(), 3, position + 1);
            // Request code 150 marks this launch for the activity's onActivityResult.
            adapter.activity.startActivityForResult(intent, 150);
        }
    }
}
