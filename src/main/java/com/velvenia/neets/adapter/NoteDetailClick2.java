/*
 * Opens the note detail screen for the clicked post, waits for its result and records a topic
 * event, using the same steps as NoteDetailClick.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.velvenia.neets.model.communitybean.PostBean;
import com.velvenia.neets.module.community.NoteActivity;

class NoteDetailClick2 implements View.OnClickListener {
    final NoteAdapter adapter;
    final int position;

    NoteDetailClick2(NoteAdapter noteAdapter, int i) {
        this.adapter = noteAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // The post is read by position at click time and sent with that position, under request
        // code 150.
        PostBean.ListBean listBean = this.adapter.posts.get(this.position);
        Intent intent = new Intent(this.adapter.activity, NoteActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("listBean", listBean);
        bundle.putInt("position", this.position);
        intent.putExtras(bundle);
        Log.i(this.adapter.logTag, "onClick: 点击帖子了");
        this.adapter.activity.startActivityForResult(intent, 150);
        // The position is converted to one-based, so row 4 reports 5.
        this.adapter.topicEvemt(listBean.getTopicName(), listBean.getTopicId(), 3, this.position + 1);
    }
}
