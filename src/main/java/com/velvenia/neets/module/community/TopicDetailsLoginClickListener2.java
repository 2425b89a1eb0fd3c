/*
 * Second follow toggle for TopicDetailsActivity, with the same logic. Logged-out users go to
 * login; logged-in users call unfollowTopic or followTopic depending on the following flag.
 */
package com.velvenia.neets.module.community;

import android.view.View;

import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.SPUtils;

class TopicDetailsLoginClickListener2 implements View.OnClickListener {
    final TopicDetailsActivity activity;

    TopicDetailsLoginClickListener2(TopicDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The early return means no follow request is made until the user has logged in.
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
