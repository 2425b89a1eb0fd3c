/*
 * Declares the MVP contract for merging accounts by phone, reading the merge outcome, loading the
 * user and registering a push id. Presenter calls return void. The Model's Observables carry
 * exactly the types the View's callbacks take.
 */
package com.velvenia.neets.module.login.contract;

import com.velvenia.neets.model.result.BaseResult;
import com.velvenia.neets.module.login.model.MergeResultBean;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;

import rx.Observable;

public interface MergeAccountContract {



    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void  mergeAccount(String phone);

        public abstract void getUserInfo();

        public abstract void mergeResult(String phone);

        public abstract void bandJPush(String registrationId);
    }

    interface  Model extends BaseModel {
        Observable<MergeResultBean> mergeAccount(String phone);
        Observable <User> getUserInfo();

        Observable<Result> mergeResult(String type);

        Observable<BaseResult<String>> bandJPush(String registrationId);
    }


    interface  View extends BaseView{
        void returnMergeResult(MergeResultBean result);
        void returnUserInfo(User result);

        /**
         * This overloads the MergeResultBean callback above, and Java picks between them by the
         * argument's static type. A Result goes here and a MergeResultBean goes to the other
         * method, even though both share one name.
         */
        void returnMergeResult(Result result);

        void returnJush(BaseResult<String> result);
    }

}
