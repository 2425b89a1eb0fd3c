/*
 * Opens a profile from the liked-users list. It shows the user's own page when the tapped entry is
 * the logged-in user, and otherwise the other user's page with the entry's id, avatar and name.
 */
package com.velvenia.neets.adapter;

import android.text.TextUtils;
import android.view.View;

import com.velvenia.neets.model.LikedUsersBean;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.SPUtils;

/** {@link LikedUsersAdapter} 的 item 点击监听 */
class LikedUserClickListener implements View.OnClickListener {
    final LikedUsersAdapter adapter;
    final LikedUsersBean.ListBean bean;


    LikedUserClickListener(LikedUsersAdapter adapter, LikedUsersBean.ListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The current user is read under the key "user" on every click; a null result falls to the
        // other-user branch.
        User user = SPUtils.getObject(adapter.mContext, "user", User.class);
        // All three conditions must hold: a stored user exists, its alias id equals the entry's
        // user id (TextUtils.equals treats two nulls as equal), and it is logged in.
        if (user != null && TextUtils.equals(user.getAliasId(), bean.getUserId()) && user.isLogin()) {
            IntentJump.goPersonalActivity(adapter.mContext);
        } else {
            IntentJump.goOthersInfoAcitviy(adapter.mContext, bean.getUserId(), bean.getAvter(), bean.getUserName());
        }
    }
}
