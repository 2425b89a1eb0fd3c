/*
 * Declares the MVP pieces for paging a user's notes. The model returns an Observable of JsonObject
 * built from a user id, page number and page size, the presenter shares that signature, and the
 * view is given the JsonObject through onPersonalNoteSuccess.
 */
package com.velvenia.neets.module.personal.contract;

import com.google.gson.JsonObject;
import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;

import rx.Observable;

public interface PersonalNoteContract {

    interface View extends BaseView {
        void onPersonalNoteSuccess(JsonObject jsonObject);
    }

    interface Model extends BaseModel {
        Observable<JsonObject> getPersonalNoteList(String userId, int pageNo, int pageSize);
    }

    abstract class Presenter extends BasePresenter<View, Model>{
        public abstract void getPersonalNoteList(String userId, int pageNo, int pageSize);
    }

}
