/*
 * Declares the widest login contract here, covering account checks, code requests, registration,
 * password and SMS login, password reset, phone binding, phone-reset steps 2 and 3, user lookup
 * and push-id registration. Every call except getUserInfo and bandJPush takes a single String. The
 * Model returns Observables of Result, VerificationResult, RegistBean, User or BaseResult<String>,
 * and the View has a callback for each outcome.
 */
package com.velvenia.neets.module.login.contract;

import com.velvenia.neets.model.result.BaseResult;
import com.velvenia.neets.module.login.model.RegistBean;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.login.model.VerificationResult;
import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;

import rx.Observable;

public interface PwdLoginContract {



    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void  checkAccount(String phone);

        public abstract void getCode(String phone);

        public abstract void registGetCode(String phone);

        public abstract void regist(String phone);

        public abstract void phoneLogin(String phone);

        public abstract void resetPassword(String phone);

        public abstract void resetPasswordCode(String phone);

        public abstract void bindPhone(String phone);

        public abstract void smsLogin(String phone);

        public abstract void getUserInfo();

        public abstract void resetPhoneStep2(String phone);

        public abstract void resetPhoneStep3(String phone);

        public abstract void bandJPush(String registrationId);
    }

    interface  Model extends BaseModel {
        Observable<Result> checkAccount(String phone);
        Observable<VerificationResult> getCode(String phone);
        Observable<VerificationResult> registGetCode(String phone);
        Observable<RegistBean> regist(String phone);
        Observable<RegistBean> phoneLogin(String phone);
        Observable<RegistBean> resetPassword(String phone);
        Observable<VerificationResult> resetPasswordCode(String phone);
        Observable<User> getUserInfo();
        Observable<Result> bindPhone(String phone);

        Observable<RegistBean> smsLogin(String phone);

        Observable<VerificationResult> resetPhoneStep2(String phone);

        Observable<Result> resetPhoneStep3(String phone);

        Observable<BaseResult<String>> bandJPush(String registrationId);

    }


    interface  View extends BaseView{
        void returnCheckResult(Result result);

        void returnCode(VerificationResult result);

        void returnPhoneLogin(RegistBean result);

        void returnResetResult(RegistBean result);

        void returnPasswordCode(VerificationResult result);

        void returnBindPhone(Result result);

        /**
         * Four callbacks take a RegistBean: returnPhoneLogin, returnResetResult, returnResult and
         * returnSmsLogin. Four Model calls produce that type: regist, phoneLogin, resetPassword
         * and smsLogin. Because the types match, the compiler cannot catch a result routed to the
         * wrong callback.
         */
        void returnResult(RegistBean result);

        void returnUserInfo(User result);

        void returnSmsLogin(RegistBean result);

        void returnStep2(VerificationResult result);

        void returnStep3(Result result);

        void returnJush(BaseResult<String> result);

        /**
         * This takes the VerificationResult that registGetCode returns, not the RegistBean from
         * regist. The two registration calls report through different callbacks.
         */
        void returnRegistResult(VerificationResult verificationResult);
    }

}
