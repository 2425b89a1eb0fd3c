package com.velvenia.neets.module.IM.model;

/**
 * 按账号取聊天对象的资料
 */
public class FriendshipInfo {

    private static final FriendshipInfo instance = new FriendshipInfo();

    private FriendshipInfo() {
    }

    public static FriendshipInfo getInstance() {
        return instance;
    }

    public FriendProfile getProfile(String identify) {
        return new FriendProfile(identify);
    }
}
