/*
 * Handles a tap on the profile part of a notice row with the same routing as
 * GiveNoticeUserClickListener. A guest opens OthersHomePageActivity with the tapped user's id,
 * avatar and name. A stored user tapping their own id opens the conversation screen through
 * IntentJump. Any other tapped user opens the same profile page.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.module.personal.OthersHomePageActivity;
import com.velvenia.neets.util.SPUtils;

class GiveNoticeUserProfileClickListener implements View.OnClickListener {
    final GiveNoticeAdapter adapter;
    final String userId;
    final String avatar;
    final String userName;

    GiveNoticeUserProfileClickListener(GiveNoticeAdapter giveNoticeAdapter, String userId, String avatar, String userName) {
        this.adapter = giveNoticeAdapter;
        this.userId = userId;
        this.avatar = avatar;
        this.userName = userName;
    }

    @Override
    public void onClick(View view) {
        User user = SPUtils.getObject(adapter.activity, "user", User.class);
        // No stored user means no identity to match, so the profile page opens for whoever was
        // tapped.
        if (user == null) {
            Intent intent5 = new Intent(adapter.activity, OthersHomePageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("updateUserId", userId);
            // Extra keys must stay exactly "updateUserId", "avter" and "updateUserName" to line up
            // with the receiving activity.
            bundle.putString("avter", avatar);
            bundle.putString("updateUserName", userName);
            intent5.putExtras(bundle);
            adapter.activity.startActivity(intent5);
        } else {
            // equals is called on userId, so userId must be non-null once a user is stored; the
            // alias id may be null and then never matches.
            if (userId.equals(user.getAliasId())) {
                IntentJump.goConversationActivity(adapter.activity);
            } else {
                Intent intent5 = new Intent(adapter.activity, OthersHomePageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("updateUserId", userId);
                bundle.putString("avter", avatar);
                bundle.putString("updateUserName", userName);
                intent5.putExtras(bundle);
                adapter.activity.startActivity(intent5);
            }
        }
    }
}
