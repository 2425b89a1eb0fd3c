/*
 * Opens the note at the stored list position. Video notes with a non-empty video URL go to the
 * video note screen through IntentJump. All other notes open NoteActivity with the bean as a
 * parcelable extra. Both paths first notify the adapter's click listener if one is set, start the
 * screen for result with the adapter's requestCode, and end by calling dramaEvent.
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

class NoteClickListener2 implements View.OnClickListener {
    final MyNoteAdapter adapter;
    final List list;
    final int position;

    NoteClickListener2(MyNoteAdapter adapter, List list, int i) {
        this.adapter = adapter;
        this.list = list;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        MyNoteBean.NotesBean bean = (MyNoteBean.NotesBean) this.list.get(this.position);
        // Takes the NoteActivity path unless the note type is 2 and it has a video with a
        // non-empty URL. For example, type 2 with an empty URL still opens NoteActivity.
        if (bean.getNoteType() != 2 || bean.getNoteVideo() == null || TextUtils.isEmpty(bean.getNoteVideo().getVideoUrl())) {
            if (this.adapter.adapterClickListener != null) {
                this.adapter.adapterClickListener.ClickItem(v, this.position);
            }
            Intent intent = new Intent(this.adapter.activity, NoteActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("MynotesBean", bean);
            intent.putExtras(bundle);
            this.adapter.activity.startActivityForResult(intent, this.adapter.requestCode);
            this.adapter.dramaEvent();
            return;
        }
        if (this.adapter.adapterClickListener != null) {
            this.adapter.adapterClickListener.ClickItem(v, this.position);
        }
        IntentJump.goVideoNoteActivityForResult(this.adapter.activity, bean.getId(), this.position, this.adapter.requestCode);
        this.adapter.dramaEvent();
    }
}
