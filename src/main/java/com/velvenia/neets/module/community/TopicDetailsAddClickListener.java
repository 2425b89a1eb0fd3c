/*
 * Click handler for adding a topic post. A logged-in user gets the post-topic screen, with the
 * topic id and name passed under request code 100. Anyone else gets the login screen under request
 * code 1001.
 */
package com.velvenia.neets.module.community;

import android.content.Intent;
import android.view.View;

import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.login.ui.NewLoginActivity;
import com.velvenia.neets.util.SPUtils;

class TopicDetailsAddClickListener implements View.OnClickListener {
    final TopicDetailsActivity activity;

    TopicDetailsAddClickListener(TopicDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        boolean isUserLogin = false;
        Intent intent;

        // Login is decided by the user object stored under the key "user". A missing user and a
        // logged-out user both go to login.
        User user = SPUtils.getObject(activity, "user", User.class);

        if (user != null) {
            isUserLogin = user.isLogin();
            if (isUserLogin) {
                intent = new Intent(activity, AddTopicActivity.class);
                intent.putExtra("mytopicId", activity.detailTopicId);
                intent.putExtra("name", activity.topicName);
                activity.startActivityForResult(intent, 100);
            } else {
                intent = new Intent(activity, NewLoginActivity.class);
                activity.startActivityForResult(intent, 1001);
            }
        } else {
            intent = new Intent(activity, NewLoginActivity.class);
            activity.startActivityForResult(intent, 1001);
        }
    }
}
