/*
 * Handles taps on fans list rows. A tapped fan opens the other-user profile screen with that fan's
 * id, avatar and nickname. If the fan is the logged-in user, the tap opens the user's own personal
 * screen. The stored user is read through SPUtils under the key "user" on every tap.
 */
package com.velvenia.neets.module.personal;

import android.text.TextUtils;
import android.view.View;

import com.velvenia.neets.adapter.AdapterClickListener;
import com.velvenia.neets.model.FansBean;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.SPUtils;

class MyFansClickListener implements AdapterClickListener {
    final MyFansActivity activity;

    MyFansClickListener(MyFansActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ClickItem(View view, Object obect) {
        // Items of any other type are ignored.
        if (obect instanceof FansBean.ListBean) {
            FansBean.ListBean bean = (FansBean.ListBean) obect;
            User user = SPUtils.getObject(activity.mContext, "user", User.class);
            // Any missing piece goes to the profile branch: no stored user, no alias id, or a
            // different follower id. For example, alias A tapping follower B opens B's profile.
            if (user == null || user.getAliasId() == null || bean == null || !TextUtils.equals(user.getAliasId(), bean.getFollowerId())) {
                //如果不是当前登录人的id才跳转到他人个人中心
                IntentJump.goOthersInfoAcitviy(activity.mContext, bean.getFollowerId(), bean.getFollowerAvatar(), bean.getFollowerNickname());
            } else {
                // Reached only when the stored alias id equals the follower id.
                IntentJump.goPersonalActivity(activity.mContext);
            }
        }
    }
}
