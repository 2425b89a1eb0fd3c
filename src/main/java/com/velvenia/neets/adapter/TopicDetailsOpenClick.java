/*
 * Opens the topic details screen and passes the clicked note-list post as listBean.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvenia.neets.model.communitybean.PostBean;
import com.velvenia.neets.module.community.TopicDetailsActivity;

class TopicDetailsOpenClick implements View.OnClickListener {
    final NoteAdapter adapter;
    final int position;

    TopicDetailsOpenClick(NoteAdapter noteAdapter, int i) {
        this.adapter = noteAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // The post is fetched by position at click time. Unlike the note detail click, no position
        // is sent and no result is awaited.
        PostBean.ListBean listBean = this.adapter.posts.get(this.position);
        Intent intent = new Intent(this.adapter.activity, TopicDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("listBean", listBean);
        intent.putExtras(bundle);
        this.adapter.activity.startActivity(intent);
    }
}
