/*
 * Handles the answer to an IM login request. On success it stores the returned user id and
 * signature in the shared UserInfo singleton and then logs in through TIMManager, passing an
 * ImLoginCallback built around this subscriber. On error it only shows the message as a short
 * toast.
 */
package com.velvenia.neets.module.personal;

import android.content.Context;

import com.velvenia.neets.module.IM.model.bean.UserBean;
import com.velvenia.neets.module.IM.model.bean.UserInfo;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;
import com.velvenia.neets.util.ToastUitl;
import com.tencent.imsdk.TIMManager;

/**
 * 登录IM
 */
class ImLoginSubscriber extends RxSubscriber<UserBean> {
    final OthersHomePageActivity activity;

    ImLoginSubscriber(OthersHomePageActivity activity, Context mContext, boolean isShow) {
        super(mContext, isShow);
        this.activity = activity;
    }

    @Override
    protected void _onNext(UserBean userBean) {
        UserInfo.getInstance().setId(userBean.getUserId());
        UserInfo.getInstance().setUserSig(userBean.getUrlSig());
        // Reads the id and signature back from UserInfo, so the two setters above must run first.
        TIMManager.getInstance().login(UserInfo.getInstance().getId(), UserInfo.getInstance().getUserSig(), new ImLoginCallback(this));
    }

    @Override
    protected void _onError(String message) {
        ToastUitl.showShort(message);
    }
}
