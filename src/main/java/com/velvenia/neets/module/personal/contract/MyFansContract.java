/*
 * Declares the MVP pieces for paging a user's fans. The model returns an Observable of JsonObject
 * for a user id, page number and page size, the presenter takes those same arguments, and the view
 * receives the JsonObject on success.
 */
package com.velvenia.neets.module.personal.contract;

import com.google.gson.JsonObject;
import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;

import rx.Observable;

public interface MyFansContract {

    interface View extends BaseView {
        void onFansListSuccess(JsonObject jsonObject);
    }

    interface Model extends BaseModel {
        Observable<JsonObject> getFansList(String userId, int pageNo, int pageSize);
    }

    abstract class Presenter extends BasePresenter<View, Model>{
        public abstract void getFansList(String userId, int pageNo, int pageSize);
    }

}
