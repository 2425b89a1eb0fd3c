/*
 * Declares the MVP contract for checking an account, requesting a code and the first two steps of
 * a phone reset. Each call takes one String. The Model answers with either Result or
 * VerificationResult, and the View has one callback per call.
 */
package com.velvenia.neets.module.login.contract;

import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.login.model.VerificationResult;
import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;

import rx.Observable;

public interface PhoneContract {



    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void  checkAccount(String phone);

        public abstract void getCode(String phone);

        public abstract void resetPhoneStep1(String phone);

        public abstract void resetPhoneStep2(String phone);
    }

    interface  Model extends BaseModel {
        Observable<VerificationResult> getCode(String phone);
        Observable<Result> checkAccount(String phone);

        Observable<Result> resetPhoneStep1(String phone);

        /**
         * Step 2 yields the same VerificationResult type as getCode, while step 1 yields a plain
         * Result. The View's returnStep1 and returnStep2 mirror that split.
         */
        Observable<VerificationResult> resetPhoneStep2(String phone);
    }


    interface  View extends BaseView{
        void returnCheckResult(Result result);

        void returnCode(VerificationResult result);

        void returnStep1(Result result);

        void returnStep2(VerificationResult result);
    }

}
