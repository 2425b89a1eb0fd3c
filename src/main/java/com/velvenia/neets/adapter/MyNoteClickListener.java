/*
 * Opens the note behind a tapped row of the user's note list, choosing either the video note
 * screen or NoteActivity, and notifies the adapter's listener before the launch and dramaEvent
 * after it.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.velvenia.neets.model.MyNoteBean;
import com.velvenia.neets.module.community.NoteActivity;
import com.velvenia.neets.module.mvp.helper.IntentJump;

import java.util.List;

class MyNoteClickListener implements View.OnClickListener{
    final MyNoteAdapter adapter;
    final List notes;
    final int position;

    MyNoteClickListener(MyNoteAdapter adapter, List notes, int position) {
        this.adapter = adapter;
        this.notes = notes;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // notes is a raw list, so the element is cast here; anything other than
        // MyNoteBean.NotesBean throws ClassCastException.
        MyNoteBean.NotesBean notesBean = (MyNoteBean.NotesBean) notes.get(position);
        // Only a note of type 2 with a video object and a non-empty video URL goes to the video
        // screen. Everything else, including type 2 without a URL, opens NoteActivity.
        if (notesBean.getNoteType() == 2 && notesBean.getNoteVideo() != null && !TextUtils.isEmpty(notesBean.getNoteVideo().getVideoUrl())) {
            if (adapter.adapterClickListener != null) {
                adapter.adapterClickListener.ClickItem(view, position);
            }
            // Both branches start for a result with adapter.requestCode, so the hosting activity
            // receives the outcome; the video path also passes the row position.
            IntentJump.goVideoNoteActivityForResult(adapter.activity, notesBean.getId(), position, adapter.requestCode);
            adapter.dramaEvent();


        } else {
            if (adapter.adapterClickListener != null) {
                adapter.adapterClickListener.ClickItem(view, position);
            }
            Intent intent = new Intent(adapter.activity, NoteActivity.class);
            Bundle bundle = new Bundle();
            // The whole note is sent as a parcelable under the key "MynotesBean".
            bundle.putParcelable("MynotesBean", notesBean);
            intent.putExtras(bundle);
            adapter.activity.startActivityForResult(intent, adapter.requestCode);
            adapter.dramaEvent();

        }
    }
}
