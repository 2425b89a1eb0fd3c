/*
 * Drives the password-login screen across registration, SMS and phone login, password reset, phone
 * reset steps 2 and 3, phone binding, the account check and JPush binding. Every method follows
 * one pattern: it calls the model method of the same name with the given string, subscribes a
 * subscriber built for that call, and adds the subscription to mRxManage. Each subscriber forwards
 * success to its own view method, so adding a call means adding a model method, a subscriber and a
 * view callback.
 */
package com.velvenia.neets.module.login.presenter;

import com.velvenia.neets.module.login.contract.PwdLoginContract;

public class PwdLoginPresenter extends PwdLoginContract.Presenter {
    @Override
    public void registGetCode(String mail) {
        mRxManage.add(mModel.registGetCode(mail).subscribe(new RegistGetCodeSubscriber(this, mContext)));
    }

    @Override
    public void regist(String json) {
        mRxManage.add(mModel.regist(json).subscribe(new RegistResultSubscriber(this, mContext, true)));
    }

    @Override
    public void getUserInfo() {
        mRxManage.add(mModel.getUserInfo().subscribe(new UserInfoSubscriber(this, mContext)));
    }

    @Override
    public void bandJPush(String jpushId) {
        // This JPush binding is the only call here that passes false as showDialog. regist,
        // smsLogin, resetPassword, resetPhoneStep3 and bindPhone pass true, and the rest pass no
        // flag.
        mRxManage.add(
                mModel.bandJPush(jpushId)
                        .subscribe(
                                new StringResultSubscriber(this, mContext, false)
                        )
        );
    }

    @Override
    public void phoneLogin(String phone) {
        mRxManage.add(mModel.phoneLogin(phone).subscribe(new PhoneLoginSubscriber(this, mContext)));
    }

    @Override
    public void getCode(String tel) {
        mRxManage.add(mModel.getCode(tel).subscribe(new VerificationCodeSubscriber(this, mContext)));
    }

    @Override
    public void smsLogin(String json) {
        mRxManage.add(mModel.smsLogin(json).subscribe(new SmsLoginSubscriber(this, mContext, true)));
    }

    @Override
    public void resetPasswordCode(String mail) {
        mRxManage.add(mModel.resetPasswordCode(mail).subscribe(new ResetPasswordCodeSubscriber(this, mContext)));
    }

    @Override
    public void resetPassword(String json) {
        mRxManage.add(mModel.resetPassword(json).subscribe(new ResetPasswordSubscriber(this, mContext, true)));
    }

    @Override
    public void resetPhoneStep2(String json) {
        mRxManage.add(mModel.resetPhoneStep2(json).subscribe(new PwdResetPhoneStep2Subscriber(this, mContext)));
    }

    @Override
    public void resetPhoneStep3(String json) {
        mRxManage.add(mModel.resetPhoneStep3(json).subscribe(new ResetPhoneStep3Subscriber(this, mContext, true)));
    }

    @Override
    public void bindPhone(String json) {
        mRxManage.add(mModel.bindPhone(json).subscribe(new BindPhoneSubscriber(this, mContext, true)));
    }

    @Override
    public void checkAccount(String phone) {
    mRxManage.add(mModel.checkAccount(phone).subscribe(new PwdCheckAccountSubscriber(this, mContext)));
    }
}
