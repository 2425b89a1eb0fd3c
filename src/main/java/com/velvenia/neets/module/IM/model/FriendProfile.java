package com.velvenia.neets.module.IM.model;

/**
 * 聊天对象的资料。IM不提供昵称和头像，名字即账号，头像为空（显示默认头像）
 */
public class FriendProfile {

    private final String identify;

    FriendProfile(String identify) {
        this.identify = identify;
    }

    public String getName() {
        return identify;
    }

    public String getAvatarUrl() {
        return "";
    }
}
