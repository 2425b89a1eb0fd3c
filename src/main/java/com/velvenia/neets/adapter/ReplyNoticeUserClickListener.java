/*
 * Compares the tapped user id with the stored user's alias id. With no stored user, or a different
 * id, it opens the other user's home page with the id, avatar and name in the extras. Only a match
 * opens the conversation screen.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.module.personal.OthersHomePageActivity;
import com.velvenia.neets.util.SPUtils;

// Opens the conversation screen for the current user, otherwise the other user's home page.
class ReplyNoticeUserClickListener implements View.OnClickListener {
    /**
     * Stored under the "avter" key when the home page opens.
     */
    final String avatar;
    final String userId;
    final ReplyNoticeAdapter replyNoticeAdapter;
    final String userName;

    ReplyNoticeUserClickListener(ReplyNoticeAdapter replyNoticeAdapter2, String str, String str2, String str3) {
        this.replyNoticeAdapter = replyNoticeAdapter2;
        this.userId = str;
        this.avatar = str2;
        this.userName = str3;
    }

    @Override
    public void onClick(View v) {
        User user = SPUtils.getObject(this.replyNoticeAdapter.activity, "user", User.class);
        // With no stored user there is nothing to compare against, so the home page opens
        // directly.
        if (user == null) {
            Intent intent = new Intent(this.replyNoticeAdapter.activity, OthersHomePageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("updateUserId", this.userId);
            bundle.putString("avter", this.avatar);
            bundle.putString("updateUserName", this.userName);
            intent.putExtras(bundle);
            this.replyNoticeAdapter.activity.startActivity(intent);
        } else if (this.userId.equals(user.getAliasId())) {
            IntentJump.goConversationActivity(this.replyNoticeAdapter.activity);
        } else {
            // Uses the same extras as the no-user branch.
            Intent intent2 = new Intent(this.replyNoticeAdapter.activity, OthersHomePageActivity.class);
            Bundle bundle2 = new Bundle();
            bundle2.putString("updateUserId", this.userId);
            bundle2.putString("avter", this.avatar);
            bundle2.putString("updateUserName", this.userName);
            intent2.putExtras(bundle2);
            this.replyNoticeAdapter.activity.startActivity(intent2);
        }
    }
}
