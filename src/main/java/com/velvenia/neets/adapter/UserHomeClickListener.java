/*
 * Opens a user's home page from a comment. If the tapped user id equals the current user's alias
 * id, it opens the viewer's own page. Otherwise it opens the other-user page with the user's id,
 * avatar URL and name as extras.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvenia.neets.model.communitybean.NoteDetailsBean;
import com.velvenia.neets.module.personal.OthersHomePageActivity;
import com.velvenia.neets.module.personal.PersonalHomePageActivity;

class UserHomeClickListener implements View.OnClickListener {
    final CommentsAdapter adapter;
    final String avatarUrl;
    final NoteDetailsBean.CommentsBean comment;
    final String userId;
    final String userName;

    UserHomeClickListener(CommentsAdapter commentsAdapter, NoteDetailsBean.CommentsBean commentsBean, String str, String str2, String str3) {
        this.adapter = commentsAdapter;
        this.comment = commentsBean;
        this.userId = str;
        this.avatarUrl = str2;
        this.userName = str3;
    }

    @Override
    public void onClick(View view) {
        // When the comment is null, a tap does nothing.
        if (this.comment != null) {
            // With no user on the adapter there is nothing to compare against, so the other-user
            // page opens.
            if (this.adapter.user == null) {
                Intent intent = new Intent(this.adapter.activity, OthersHomePageActivity.class);
                // This branch and the last branch build the same three extras under the same keys.
                Bundle bundle = new Bundle();
                bundle.putString("updateUserId", this.userId);
                bundle.putString("avter", this.avatarUrl);
                bundle.putString("updateUserName", this.userName);
                intent.putExtras(bundle);
                this.adapter.activity.startActivity(intent);
            } else if (this.userId.equals(this.adapter.user.getAliasId())) {
                this.adapter.activity.startActivity(new Intent(this.adapter.activity, PersonalHomePageActivity.class));
            } else {
                Intent intent2 = new Intent(this.adapter.activity, OthersHomePageActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putString("updateUserId", this.userId);
                bundle2.putString("avter", this.avatarUrl);
                bundle2.putString("updateUserName", this.userName);
                intent2.putExtras(bundle2);
                this.adapter.activity.startActivity(intent2);
            }
        }
    }
}
