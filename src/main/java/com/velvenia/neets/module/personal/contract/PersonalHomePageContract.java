/*
 * Declares the MVP pieces for loading one user's profile data. Unlike the list contracts, it takes
 * only a user id and has no paging. The model returns an Observable of JsonObject, and the view
 * receives that object through onUserInfoSuccess.
 */
package com.velvenia.neets.module.personal.contract;

import com.google.gson.JsonObject;
import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;

import rx.Observable;

public interface PersonalHomePageContract {

    interface View extends BaseView {
        void onUserInfoSuccess(JsonObject jsonObject);
    }

    interface Model extends BaseModel {
        Observable<JsonObject> getUserInfo(String userId);
    }

    abstract class Presenter extends BasePresenter<View, Model>{
        public abstract void getUserInfo(String userId);
    }

}
