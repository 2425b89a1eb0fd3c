/*
 * Clickable span over a reply target's name in a sub-comment. It draws the name in light blue
 * without an underline. When tapped, it opens the user's own home page if the reply target is the
 * stored signed-in user, and otherwise the other-user home page for that target.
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

class UserProfileClickableSpan extends ClickableSpan {
    final SubCommentsAdapter adapter;
    final int position;

    UserProfileClickableSpan(SubCommentsAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The parent call applies the default link style first, and the color and no-underline
        // settings then override it.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#59C4F9"));
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        Intent intent;
        // The sub-comment is looked up by the position captured at construction, so the list must
        // still hold that entry at click time.
        NoteDetailsBean.CommentsBean.SubCommentsInfo mBean = this.adapter.subComments.get(this.position);
        String replyId = mBean.getReplyId();
        // The signed-in user is the object saved under "user" through SPUtils; when it is null,
        // nobody is stored and the other-user page is opened.
        User user = SPUtils.getObject(this.adapter.activity, "user", User.class);
        if (user != null) {
            // Matching the reply ID against the user's alias ID selects the own page, which is
            // started with no extras.
            if (replyId.equals(user.getAliasId())) {
                intent = new Intent(this.adapter.activity, PersonalHomePageActivity.class);
                this.adapter.activity.startActivity(intent);
                return;
            }
            intent = new Intent(this.adapter.activity, OthersHomePageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("updateUserId", replyId);
            // The avatar extra is sent empty, so the other page receives only the reply target's
            // ID and name.
            bundle.putString("avter", "");
            bundle.putString("updateUserName", mBean.getReplyName());
            intent.putExtras(bundle);
            this.adapter.activity.startActivity(intent);
            return;
        }
        // Builds the same intent as the mismatch branch above, used when no user is stored.
        intent = new Intent(this.adapter.activity, OthersHomePageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("updateUserId", replyId);
        bundle.putString("avter", "");
        bundle.putString("updateUserName", mBean.getReplyName());
        intent.putExtras(bundle);
        this.adapter.activity.startActivity(intent);
    }
}
