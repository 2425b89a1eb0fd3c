/*
 * Drives the phone screen. getCode, resetPhoneStep1, resetPhoneStep2 and checkAccount each
 * subscribe to the model call of the same name and register it with mRxManage. A subscriber made
 * for that call forwards success to the matching view method and errors to returnFail.
 */
package com.velvenia.neets.module.login.presenter;

import com.velvenia.neets.module.login.contract.PhoneContract;

public class PhonePresenter extends PhoneContract.Presenter {
    @Override
    public void getCode(String tel) {
        mRxManage.add(mModel.getCode(tel).subscribe(new GetCodeSubscriber(this, mContext)));
    }

    @Override
    public void resetPhoneStep1(String json) {
        mRxManage.add(mModel.resetPhoneStep1(json).subscribe(new ResetPhoneStep1Subscriber(this, mContext)));
    }

    @Override
    public void resetPhoneStep2(String json) {
        mRxManage.add(mModel.resetPhoneStep2(json).subscribe(new ResetPhoneStep2Subscriber(this, mContext)));
    }

    @Override
    public void checkAccount(String phone) {
        mRxManage.add(mModel.checkAccount(phone).subscribe(new CheckAccountSubscriber(this, mContext)));
    }
}
