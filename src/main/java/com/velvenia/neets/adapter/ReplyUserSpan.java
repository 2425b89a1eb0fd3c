/*
 * A clickable span for the replied-to user's name, drawn in a fixed blue with no underline; a tap
 * opens a profile page. The user stored under "user" decides which page opens. If the replied id
 * equals that user's alias id, the user's own page opens. Otherwise the others' page opens with
 * the id and name as extras and an empty avter extra.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.velvenia.neets.model.communitybean.NoteDetailsBean;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.personal.OthersHomePageActivity;
import com.velvenia.neets.module.personal.PersonalHomePageActivity;
import com.velvenia.neets.util.SPUtils;

class ReplyUserSpan extends ClickableSpan {
    final int position;
    final SubCommentsAdapter adapter;

    ReplyUserSpan(SubCommentsAdapter adapter,int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#59C4F9"));
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        // The position is read at tap time, so it must still point at the same entry of
        // subComments.
        NoteDetailsBean.CommentsBean.SubCommentsInfo s = adapter.subComments.get(position);
        String repliedId = s.getRepliedId();
        User user = SPUtils.getObject(adapter.activity, "user", User.class);
        if (user != null) {
            // When a user is stored, a null replied id throws here; with no stored user, a null id
            // is just put into the extras.
            if (repliedId.equals(user.getAliasId())) {
                Intent intent  = new Intent(adapter.activity,PersonalHomePageActivity.class);
                adapter.activity.startActivity(intent);
            }else {
                Intent intent  = new Intent(adapter.activity,OthersHomePageActivity.class);
                Bundle b = new Bundle();
                b.putString("updateUserId",repliedId);
                b.putString("avter","");
                b.putString("updateUserName",s.getRepliedName());
                intent.putExtras(b);
                adapter.activity.startActivity(intent);
            }
        }else {
            Intent intent  = new Intent(adapter.activity,OthersHomePageActivity.class);
            Bundle b = new Bundle();
            b.putString("updateUserId",repliedId);
            b.putString("avter","");
            b.putString("updateUserName",s.getRepliedName());
            intent.putExtras(b);
            adapter.activity.startActivity(intent);
        }
    }
}
