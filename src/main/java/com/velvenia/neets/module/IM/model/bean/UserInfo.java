/*
 * Process-wide holder of the current IM account and signature. Both values start as null and keep
 * their values until a setter replaces them.
 */
package com.velvenia.neets.module.IM.model.bean;

/**
 * 当前用户的IM账号和登录签名，登录IM前由服务端返回的UserBean写入
 */
public class UserInfo {

    /**
     * Created eagerly, so getInstance never returns null.
     */
    private static final UserInfo instance = new UserInfo();

    private String id;
    private String userSig;

    private UserInfo() {
    }

    public static UserInfo getInstance() {
        return instance;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }
}
