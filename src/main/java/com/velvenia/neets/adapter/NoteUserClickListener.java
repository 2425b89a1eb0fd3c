/*
 * Handles a tap on a note author's avatar. The note at the stored position is compared with the
 * stored user: the user's own note opens the personal page, and any other note opens that author's
 * profile.
 */
package com.velvenia.neets.adapter;

import android.text.TextUtils;
import android.view.View;

import com.velvenia.neets.model.MyNoteBean;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.SPUtils;

import java.util.List;

//笔记头像点击事件
class NoteUserClickListener implements View.OnClickListener {
   final  int position;
   final  List list;

    final MyNoteAdapter adapter;

    NoteUserClickListener(MyNoteAdapter adapter,  List list, int position) {
        this.adapter = adapter;
        this.list = list;
        this.position = position;

    }

    @Override
    public void onClick(View v) {
        // The raw list is cast, so it must hold MyNoteBean.NotesBean entries, and the position
        // must still be valid when clicked.
        MyNoteBean.NotesBean noteBean = ((MyNoteBean.NotesBean) list.get(position));
        User user = SPUtils.getObject(adapter.activity, "user", User.class);
        // A missing user, alias id or author id falls through to the other-user branch, which
        // passes the author's id, avatar and name.
        if (user != null && user.getAliasId() != null && noteBean.getUpdateUserId() != null && TextUtils.equals(user.getAliasId(), noteBean.getUpdateUserId())) {
            //点击的个人头像  跳转个人主页
            IntentJump.goPersonalActivity(adapter.activity);
        } else {
            //跳转其他人的个人信息
            IntentJump.goOthersInfoAcitviy(adapter.activity, noteBean.getUpdateUserId(), noteBean.getAvter(), noteBean.getUpdateUserName());
        }


    }
}
