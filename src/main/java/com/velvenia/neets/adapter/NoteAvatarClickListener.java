/*
 * Opens the author's profile when a note's avatar is tapped. The current user is read from stored
 * preferences, and the screen chosen depends on whether that user wrote the note.
 */
package com.velvenia.neets.adapter;

import android.text.TextUtils;
import android.view.View;

import com.velvenia.neets.model.communitybean.PostBean;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.SPUtils;

class NoteAvatarClickListener implements View.OnClickListener {
    final NoteAdapter adapter;
    final int position;

    NoteAvatarClickListener(NoteAdapter noteAdapter, int position) {
        this.adapter = noteAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The post is read from the adapter's list when the tap happens, using the position stored
        // at bind time.
        PostBean.ListBean listBean = this.adapter.posts.get(this.position);
        User user = SPUtils.getObject(this.adapter.activity, "user", User.class);
        // A missing user, a null alias id on either side, or ids that differ all lead to the
        // other-user page. Only a non-null match opens the personal page.
        if (user == null || user.getAliasId() == null || listBean.getUpdateUserId() == null || !TextUtils.equals(user.getAliasId(), listBean.getUpdateUserId())) {
            IntentJump.goOthersInfoAcitviy(this.adapter.activity, listBean.getUpdateUserId(), listBean.getAvter(), listBean.getUpdateUserName());
        } else {
            IntentJump.goPersonalActivity(this.adapter.activity);
        }
    }
}
