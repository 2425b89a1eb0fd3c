/*
 * Opens a user's home page when a commenter is tapped. With no current user on the adapter, or
 * when the tapped id differs from that user's alias id, it starts OthersHomePageActivity with the
 * id, avatar and name in a bundle. When the ids match, it starts PersonalHomePageActivity with no
 * extras.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvenia.neets.model.communitybean.NoteDetailsBean;
import com.velvenia.neets.module.personal.OthersHomePageActivity;
import com.velvenia.neets.module.personal.PersonalHomePageActivity;

/**
 * 点击后跳入个人主页
 */
class CommentUserClickListener implements View.OnClickListener {
    final CommentsAdapter adapter;
    final NoteDetailsBean.CommentsBean comment;
    final String userId;
    final String avatar;
    final String userName;

    CommentUserClickListener(CommentsAdapter adapter, NoteDetailsBean.CommentsBean comment, String userId, String avatar, String userName) {
        this.adapter = adapter;
        this.comment = comment;
        this.userId = userId;
        this.avatar = avatar;
        this.userName = userName;
    }

    @Override
    public void onClick(View v) {
        // A null comment blocks navigation, although the values used below all come from the
        // constructor arguments rather than the comment.
        if (comment != null) {
            // With no user on the adapter, the tap is handled like one on any other user, so the
            // other-user page opens.
            if (adapter.user == null){
                Intent intent = new Intent(adapter.activity,OthersHomePageActivity.class);
                Bundle bundle = new Bundle();
                // The receiving side must look up these exact key strings, including "avter", to
                // read the values.
                bundle.putString("updateUserId", userId);
                bundle.putString("avter", avatar);
                bundle.putString("updateUserName", userName);
                intent.putExtras(bundle);
                adapter.activity.startActivity(intent);
            } else {
                // userId must be non-null here, since equals is called on it. A match with the
                // current user's alias id sends them to their own page instead.
                if (userId.equals(adapter.user.getAliasId())) {
                    adapter.activity.startActivity(new Intent(adapter.activity, PersonalHomePageActivity.class));
                } else {
                    Intent intent = new Intent(adapter.activity,OthersHomePageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("updateUserId", userId);
                    bundle.putString("avter", avatar);
                    bundle.putString("updateUserName", userName);
                    intent.putExtras(bundle);
                    adapter.activity.startActivity(intent);
                }

            }

        }
    }
}
