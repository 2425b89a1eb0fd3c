/*
 * Opens a profile when a note's author is tapped. It reads the note at position from the notes
 * list and loads the saved user from SPUtils under the key "user". If the user's alias id equals
 * the note's updater id, the user's own personal page opens; otherwise the other-user page opens
 * with the note's updater id, avatar and name.
 */
package com.velvenia.neets.adapter;

import android.text.TextUtils;
import android.view.View;

import com.velvenia.neets.model.MyNoteBean;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.SPUtils;

import java.util.List;

class NoteAuthorClickListener implements View.OnClickListener {
    final MyNoteAdapter adapter;
    /**
     * Raw List; each element is cast to MyNoteBean.NotesBean on click, so any other element type
     * throws ClassCastException.
     */
    final List notes;
    final int position;

    NoteAuthorClickListener(MyNoteAdapter adapter, List notes, int position) {
        this.adapter = adapter;
        this.notes = notes;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        MyNoteBean.NotesBean notesBean = (MyNoteBean.NotesBean) notes.get(position);
        User user = SPUtils.getObject(adapter.activity, "user", User.class);
        // Any null here (no saved user, or a missing id) falls through to the other-user page.
        if (user != null
                && user.getAliasId() != null
                && notesBean.getUpdateUserId() != null
                && TextUtils.equals(user.getAliasId(), notesBean.getUpdateUserId())) {
            IntentJump.goPersonalActivity(adapter.activity);
        } else {
            // The note's updater id, avatar and name are passed as they are, even when some are
            // null.
            IntentJump.goOthersInfoAcitviy(
                    adapter.activity,
                    notesBean.getUpdateUserId(),
                    notesBean.getAvter(),
                    notesBean.getUpdateUserName());
        }
    }
}
