/*
 * Declares the MVP contract for uniting a phone number with the account and then reading the user.
 * The Model returns Observables of Result and User, which the View receives through returnResult
 * and returnUserInfo.
 */
package com.velvenia.neets.module.login.contract;

import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;

import rx.Observable;

public interface UnitePhoneContract {



    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void  unitePhone(String phone);

        public abstract void getUserInfo();
    }

    interface  Model extends BaseModel {
        Observable<Result> unitePhone(String phone);
        Observable <User> getUserInfo();
    }


    interface  View extends BaseView{
        void returnResult(Result result);
        void returnUserInfo(User result);
    }

}
