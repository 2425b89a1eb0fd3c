/*
 * Follow toggle for the topic on TopicDetailsActivity. A logged-out user is sent to login.
 * Otherwise the current following flag chooses between unfollowTopic and followTopic.
 */
package com.velvenia.neets.module.community;

import android.view.View;

import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.SPUtils;

class TopicDetailsLoginClickListener implements View.OnClickListener {
    final TopicDetailsActivity activity;

    TopicDetailsLoginClickListener(TopicDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Returning after the login jump keeps the toggle from running without a logged-in
        // session.
        if (!SPUtils.isLogin(activity)) {
            IntentJump.goNewLoginActivity(activity);
            return;
        }
        if (activity.following) {
            activity.unfollowTopic();
        } else {
            activity.followTopic();
        }
    }
}
