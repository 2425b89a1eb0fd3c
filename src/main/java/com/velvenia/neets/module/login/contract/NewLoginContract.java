/*
 * Declares the MVP contract for WeChat login, push-id registration and user lookup. The void
 * Presenter calls pair by type with the Model's Observables and the View's callbacks: RegistBean,
 * BaseResult<String> and User.
 */
package com.velvenia.neets.module.login.contract;

import com.velvenia.neets.model.result.BaseResult;
import com.velvenia.neets.module.login.model.RegistBean;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;

import rx.Observable;

public interface NewLoginContract {



    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void  wxLogin(String code, String flowId);

        public abstract void bandJPush(String registrationId);

        public abstract void getUserInfo();
    }

    interface  Model extends BaseModel {
        Observable<RegistBean> wxLogin(String code, String flowId);
        /**
         * Unlike the other two Model calls, this one wraps its payload in BaseResult<String>, and
         * returnBandJPush takes that wrapped type unchanged.
         */
        Observable<BaseResult<String>> bandJPush(String registrationId);
        Observable<User> getUserInfo();
    }


    interface  View extends BaseView{
        void returnWxLogin(RegistBean result);
        void returnBandJPush(BaseResult<String> result);
        void returnUserInfo(User result);
    }

}
