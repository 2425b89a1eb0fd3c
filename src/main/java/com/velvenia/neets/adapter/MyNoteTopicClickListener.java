/*
 * Opens TopicDetailsActivity for the note at the stored position, passing the whole note as a
 * parcelable under "personTopic".
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvenia.neets.model.MyNoteBean;
import com.velvenia.neets.module.community.TopicDetailsActivity;

import java.util.List;

class MyNoteTopicClickListener implements View.OnClickListener{
    final MyNoteAdapter adapter;
    final List notes;
    final int position;

    MyNoteTopicClickListener(MyNoteAdapter adapter, List notes, int position) {
        this.adapter = adapter;
        this.notes = notes;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        MyNoteBean.NotesBean notesBean = (MyNoteBean.NotesBean) notes.get(position);
        Intent intent = new Intent(adapter.activity, TopicDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("personTopic",notesBean);
        intent.putExtras(bundle);
        // This is a plain startActivity, unlike the note tap, so no result comes back to the list.
        adapter.activity.startActivity(intent);


    }
}
