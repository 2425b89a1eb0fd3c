/*
 * Opens a post author's profile from the note list. The current user's own posts go to the
 * personal page, and all others go to the other-user page with the author's id, avatar and name.
 */
package com.velvenia.neets.adapter;

import android.text.TextUtils;
import android.view.View;

import com.velvenia.neets.model.communitybean.PostBean;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.SPUtils;

class NoteAuthorClick implements View.OnClickListener {
    final NoteAdapter adapter;
    final int position;

    NoteAuthorClick(NoteAdapter noteAdapter, int i) {
        this.adapter = noteAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // The post is looked up by the bound position at click time, so that index must still be
        // inside posts.
        PostBean.ListBean listBean = this.adapter.posts.get(this.position);
        User user = SPUtils.getObject(this.adapter.activity, "user", User.class);
        // The own page opens only when the user, its alias id and the post's update user id are
        // all non-null and equal; any null goes to the else branch.
        if (!(user == null || user.getAliasId() == null || listBean.getUpdateUserId() == null || !TextUtils.equals(user.getAliasId(), listBean.getUpdateUserId()))) {
            IntentJump.goPersonalActivity(this.adapter.activity);
        }else{
            IntentJump.goOthersInfoAcitviy(this.adapter.activity, listBean.getUpdateUserId(),listBean.getAvter(), listBean.getUpdateUserName());
        }

    }
}
