/*
 * Routes a tap on a user in a notice row. A guest, or anyone tapping another user, opens
 * OthersHomePageActivity with that user's id, avatar and name as extras. The current user tapping
 * their own entry goes to the conversation screen instead.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.module.personal.OthersHomePageActivity;
import com.velvenia.neets.util.SPUtils;

class GiveNoticeUserClickListener implements View.OnClickListener {
    final GiveNoticeAdapter adapter;
    final String userId;
    final String avatar;
    final String userName;

    GiveNoticeUserClickListener(GiveNoticeAdapter adapter, String userId, String avatar, String userName) {
        this.adapter = adapter;
        this.userId = userId;
        this.avatar = avatar;
        this.userName = userName;
    }

    @Override
    public void onClick(View view) {
        User user = SPUtils.getObject(adapter.activity, "user", User.class);
        // With no stored user there is nothing to compare against, so the tapped user is always
        // shown as another person.
        if (user == null) {
            Intent intent2 = new Intent(adapter.activity, OthersHomePageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("updateUserId", userId);
            // The keys "updateUserId", "avter" and "updateUserName" are read by the receiving
            // activity; change them there and here together.
            bundle.putString("avter", avatar);
            bundle.putString("updateUserName", userName);
            intent2.putExtras(bundle);
            adapter.activity.startActivity(intent2);
        } else {
            // userId has equals called on it, so it must be non-null whenever a user is stored; a
            // null alias id simply never matches.
            if (userId.equals(user.getAliasId())) {
                // Tapping one's own entry opens the conversation screen rather than a profile
                // page.
                IntentJump.goConversationActivity(adapter.activity);
            } else {
                Intent intent2 = new Intent(adapter.activity, OthersHomePageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("updateUserId", userId);
                bundle.putString("avter", avatar);
                bundle.putString("updateUserName", userName);
                intent2.putExtras(bundle);
                adapter.activity.startActivity(intent2);
            }
        }
    }
}
