/*
 * Drives the new-login screen. wxLogin, bandJPush and getUserInfo each subscribe to the model call
 * of the same name and register the subscription with mRxManage, and a subscriber made for that
 * call reports to mView. wxLogin passes true as the base showDialog flag, bandJPush passes false,
 * and getUserInfo passes none.
 */
package com.velvenia.neets.module.login.presenter;

import com.velvenia.neets.module.login.contract.NewLoginContract;

public class NewLoginPresenter extends NewLoginContract.Presenter {
    @Override
    public void wxLogin(String state, String code) {
        mRxManage.add(
                mModel.wxLogin(state, code)
                        .subscribe(
                                new WxLoginSubscriber(this, mContext, true)
                        )
        );
    }

    @Override
    public void bandJPush(String jpushId) {
        mRxManage.add(
                mModel.bandJPush(jpushId)
                        .subscribe(
                                new NewLoginBandJPushSubscriber(this, mContext, false)
                        )
        );
    }

    @Override
    public void getUserInfo() {
        mRxManage.add(
                mModel.getUserInfo()
                        .subscribe(
                                new NewLoginUserInfoSubscriber(this, mContext)
                        )
        );
    }
}
