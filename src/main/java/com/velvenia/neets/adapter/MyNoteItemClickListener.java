/*
 * Handles a tap on one of the user's notes, taking the note at a stored position from a raw List.
 * Video notes with a non-empty video URL open the video note screen through IntentJump. All other
 * notes open NoteActivity with the note passed as a Parcelable. Both paths start for a result with
 * the adapter's requestCode, first notify the adapter's adapterClickListener, and finish by
 * calling dramaEvent.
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

class MyNoteItemClickListener implements AdapterClickListener {
    final MyNoteAdapter outerAdapter;
    final List notes;
    final int position;

    MyNoteItemClickListener(MyNoteAdapter outerAdapter, List notes, int position) {
        this.outerAdapter = outerAdapter;
        this.notes = notes;
        this.position = position;
    }

    @Override
    public void ClickItem(View view, Object obect) {
        // The raw list is cast element by element, so the entry at this position must be a
        // NotesBean.
        MyNoteBean.NotesBean bean = (MyNoteBean.NotesBean)this.notes.get(this.position);
        // Only note type 2 with a present, non-empty video URL reaches the video screen. A type 2
        // note lacking its video falls through to NoteActivity.
        if (bean.getNoteType() == 2 && bean.getNoteVideo() != null && !TextUtils.isEmpty(bean.getNoteVideo().getVideoUrl())) {
            if (this.outerAdapter.adapterClickListener != null) {
                // The position, boxed as an Integer, is passed as the Object argument instead of
                // the note.
                this.outerAdapter.adapterClickListener.ClickItem(view, this.position);
            }

            IntentJump.goVideoNoteActivityForResult(this.outerAdapter.activity, bean.getId(), this.position, this.outerAdapter.requestCode);
            this.outerAdapter.dramaEvent();
        } else {
            if (this.outerAdapter.adapterClickListener != null) {
                this.outerAdapter.adapterClickListener.ClickItem(view, this.position);
            }

            MyNoteBean.NotesBean MynotesBean = (MyNoteBean.NotesBean)this.notes.get(this.position);
            Intent intent = new Intent(this.outerAdapter.activity, NoteActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("MynotesBean", MynotesBean);
            intent.putExtras(bundle);
            // Starting for a result lets the adapter's activity receive the outcome under
            // requestCode.
            this.outerAdapter.activity.startActivityForResult(intent, this.outerAdapter.requestCode);
            this.outerAdapter.dramaEvent();
        }
    }
}
