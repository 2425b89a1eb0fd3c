/*
 * Opens the note screen for the post at a fixed position, passing both the post and its position.
 * It waits for a result under request code 150.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvenia.neets.model.communitybean.PostBean;
import com.velvenia.neets.module.community.NoteActivity;

class NoteAdapterItemClickListener implements AdapterClickListener {
    final int position;
    final NoteAdapter noteAdapter;

    NoteAdapterItemClickListener(NoteAdapter noteAdapter2, int i) {
        this.noteAdapter = noteAdapter2;
        this.position = i;
    }

    @Override
    public void ClickItem(View view, Object obect) {
        // The post is read from the adapter's list at click time, so the position captured when
        // the row was bound must still be valid. The clicked object argument is ignored.
        PostBean.ListBean bean = this.noteAdapter.posts.get(this.position);
        Intent intent = new Intent(this.noteAdapter.activity, NoteActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("listBean", bean);
        bundle.putInt("position", this.position);
        intent.putExtras(bundle);
        this.noteAdapter.activity.startActivityForResult(intent, 150);
    }
}
