/*
 * Drives the account-binding screen. Each method subscribes to the matching model call and
 * registers the subscription with mRxManage. A subscriber made for that call delivers the outcome
 * to mView, or passes an error message to returnFail.
 */
package com.velvenia.neets.module.login.presenter;

import com.velvenia.neets.module.login.contract.BindAccountContract;

public class BindAccountPresenter extends BindAccountContract.Presenter {
    @Override
    public void bindWeChat(String state, String code) {
        mRxManage.add(mModel.bindWeChat(state, code)
                .subscribe(new BindWeChatSubscriber(this, mContext, true)));
    }

    @Override
    public void unbindWeChat(String state, String code) {
        mRxManage.add(mModel.unbindWeChat(state, code)
                .subscribe(new UnbindWeChatSubscriber(this, mContext, true)));
    }

    @Override
    public void getUserInfo() {
        mRxManage.add(mModel.getUserInfo().subscribe(new BindAccountUserInfoSubscriber(this, mContext)));
    }
}
