/*
 * Holds a peer's account together with the User loaded for it. FriendshipInfo fills in user after
 * the profile request returns.
 */
package com.velvenia.neets.module.IM.model;

import android.text.TextUtils;

import com.velvenia.neets.module.login.model.User;

/**
 * 聊天对象的资料：用户中心的昵称和头像；取到之前名字即账号，头像为空（显示默认头像）
 */
public class FriendProfile {

    private final String identify;
    /**
     * Package-private so FriendshipInfo can set it. It stays null until the profile loads.
     */
    User user;

    FriendProfile(String identify) {
        this.identify = identify;
    }

    public String getName() {
        // An empty nickname also falls back to the account.
        return user == null || TextUtils.isEmpty(user.getNickName()) ? identify : user.getNickName();
    }

    public String getAvatarUrl() {
        return user == null || user.getAvatar() == null ? "" : user.getAvatar();
    }
}
