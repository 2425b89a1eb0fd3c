/*
 * Handles a tap on a reply's user. The user id is compared with the alias id of the user stored in
 * preferences. The current user's own id opens the conversation screen, and any other id, or
 * having no stored user, opens that person's home page with id, avatar and name attached.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.module.personal.OthersHomePageActivity;
import com.velvenia.neets.util.SPUtils;

class ReplyUserClickListener implements View.OnClickListener {
    /**
     * The avatar is passed to the home page under the "avter" key.
     */
    final String avatar;
    final ReplyNoticeAdapter adapter;
    /**
     * The stored user's alias id is compared against this id, so it must be non-null whenever a
     * stored user exists.
     */
    final String userId;
    final String userName;

    ReplyUserClickListener(ReplyNoticeAdapter replyNoticeAdapter, String userId, String avatar, String userName) {
        this.adapter = replyNoticeAdapter;
        this.userId = userId;
        this.avatar = avatar;
        this.userName = userName;
    }

    @Override
    public void onClick(View v) {
        User user = SPUtils.getObject(this.adapter.activity, "user", User.class);
        // Without a stored user, no comparison is possible, so the other-user home page opens.
        if (user == null) {
            Intent intent = new Intent(this.adapter.activity, OthersHomePageActivity.class);
            Bundle bundle = new Bundle();
            // The extras keys updateUserId, avter and updateUserName are the ones the home page
            // reads. The same three are repeated in the last branch.
            bundle.putString("updateUserId", this.userId);
            bundle.putString("avter", this.avatar);
            bundle.putString("updateUserName", this.userName);
            intent.putExtras(bundle);
            this.adapter.activity.startActivity(intent);
        } else if (this.userId.equals(user.getAliasId())) {
            IntentJump.goConversationActivity(this.adapter.activity);
        } else {
            Intent intent = new Intent(this.adapter.activity, OthersHomePageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("updateUserId", this.userId);
            bundle.putString("avter", this.avatar);
            bundle.putString("updateUserName", this.userName);
            intent.putExtras(bundle);
            this.adapter.activity.startActivity(intent);
        }
    }
}
