/*
 * Sends a tap on a note's author either to the personal page or to the other user's page. The
 * choice comes from comparing the stored user's alias id with the note's update-user id. The
 * note's avatar and name are passed along only for the other-user page.
 */
package com.velvenia.neets.adapter;

import android.text.TextUtils;
import android.view.View;

import com.velvenia.neets.model.communitybean.TopicDetailsBean;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.SPUtils;

/**
 * 点击笔记作者：本人跳转个人页，否则跳转他人主页
 */
class TopicNoteUserClickListener implements View.OnClickListener {
    final TopicDetailAdapter adapter;
    final TopicDetailsBean.NotesBean note;

    TopicNoteUserClickListener(TopicDetailAdapter topicDetailAdapter, TopicDetailsBean.NotesBean note) {
        this.adapter = topicDetailAdapter;
        this.note = note;
    }

    @Override
    public void onClick(View view) {
        User user = SPUtils.getObject(adapter.context, "user", User.class);
        String updateUserId = note.getUpdateUserId();
        // All four checks must pass for the personal page, so any null, such as no stored user or
        // no author id, leads to the other-user page.
        if (user != null&&user.getAliasId()!=null&&updateUserId!=null&&TextUtils.equals(user.getAliasId(),updateUserId)){        //如果是自己的 主页跳转到个人的明细
            IntentJump.goPersonalActivity(adapter.context);
        }else {
            // updateUserId may be null here and is passed on as is, together with the note's
            // avatar and author name.
            IntentJump.goOthersInfoAcitviy(adapter.context,updateUserId,note.getAvter(),note.getUpdateUserName());
        }
    }
}
