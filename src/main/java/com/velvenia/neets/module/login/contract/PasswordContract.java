/*
 * Declares a one-call MVP contract. setPassword takes a single String, the Model answers with an
 * Observable<Result>, and the View receives that Result through returnResult.
 */
package com.velvenia.neets.module.login.contract;

import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;

import rx.Observable;

public interface PasswordContract {



    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void  setPassword(String phone);
    }

    interface  Model extends BaseModel {
        Observable<Result> setPassword(String phone);
    }


    interface  View extends BaseView{
        void returnResult(Result result);
    }

}
