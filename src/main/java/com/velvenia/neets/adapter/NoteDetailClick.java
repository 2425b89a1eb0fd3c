/*
 * Opens the note detail screen for the clicked post and records a topic event.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.velvenia.neets.model.communitybean.PostBean;
import com.velvenia.neets.module.community.NoteActivity;

class NoteDetailClick implements View.OnClickListener {
    final NoteAdapter adapter;
    final int position;

    NoteDetailClick(NoteAdapter noteAdapter, int i) {
        this.adapter = noteAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        PostBean.ListBean listBean = this.adapter.posts.get(this.position);
        Intent intent = new Intent(this.adapter.activity, NoteActivity.class);
        Bundle bundle = new Bundle();
        // The post and its list position travel in the bundle, and the screen is started for a
        // result under request code 150.
        bundle.putSerializable("listBean", listBean);
        bundle.putInt("position", this.position);
        intent.putExtras(bundle);
        Log.i(this.adapter.logTag, "onClick: 点击帖子了");
        this.adapter.activity.startActivityForResult(intent, 150);
        // The reported position is one-based, so row 0 reports 1.
        this.adapter.topicEvemt(listBean.getTopicName(), listBean.getTopicId(), 3, this.position + 1);
    }
}
