/*
 * Handles taps on rows of the following list. A tapped user opens the other-user profile screen
 * with that user's id, avatar and nickname. If that user is the logged-in user, the tap opens the
 * own personal screen instead. The stored user is read through SPUtils under the key "user" on
 * every tap.
 */
package com.velvenia.neets.module.personal;

import android.text.TextUtils;
import android.view.View;

import com.velvenia.neets.adapter.AdapterClickListener;
import com.velvenia.neets.model.FollowBean;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.SPUtils;

class MyFollowClickListener implements AdapterClickListener {
    final MyFollowActivity activity;

    MyFollowClickListener(MyFollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ClickItem(View view, Object obect) {
        // Items of any other type are ignored.
        if (obect instanceof FollowBean.ListBean) {
            FollowBean.ListBean bean = (FollowBean.ListBean) obect;
            User user = SPUtils.getObject(activity.mContext, "user", User.class);
            // A missing stored user or alias id sends the tap to the profile branch, as does a
            // different following id. For example, alias A tapping B opens B's profile.
            if (user == null || user.getAliasId() == null || bean == null || !TextUtils.equals(user.getAliasId(), bean.getFollowingId())) {
                //如果不是当前登录人的id才跳转到他人个人中心
                IntentJump.goOthersInfoAcitviy(activity.mContext, bean.getFollowingId(), bean.getFollowingAvatar(), bean.getFollowingNickname());
            } else {
                // Reached only when the stored alias id equals the following id.
                IntentJump.goPersonalActivity(activity.mContext);
            }
        }
    }
}
