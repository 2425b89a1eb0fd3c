/*
 * Receives the IM SDK's user status events, being forced offline and signature expiry, and does
 * nothing for either; it holds the BaseApplication passed at construction.
 */
package com.velvenia.neets.module.mvp.base;

import com.tencent.imsdk.TIMUserStatusListener;

/**
 * 用户状态监听，目前不做处理。
 */
class UserStatusListener implements TIMUserStatusListener{

    final BaseApplication application;

    UserStatusListener(BaseApplication application) {
        this.application = application;
    }

    /**
     * 用户在其它地方登录,被踢下线
     */
    @Override
    public void onForceOffline() {
    }

    /**
     * 用户签名过期
     */
    @Override
    public void onUserSigExpired() {
    }

}
