/*
 * Declares the MVP roles for fetching SearchKeyWord entries by a modules id string. The Model's
 * Observable and the View's success callback carry the same List type, and no failure callback is
 * declared.
 */
package com.velvenia.neets.module.community.contract;

import com.velvenia.neets.model.communitybean.SearchKeyWord;
import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;

import java.util.List;

import rx.Observable;

public interface LookMoreTopicContract {
    interface Model extends BaseModel {
        Observable<List<SearchKeyWord>> lookMoreTopics(String modulesId);
    }
    interface View extends BaseView {
        void onLookMoreTopicSuccess(List<SearchKeyWord> list);
    }
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void lookMoreTopics(String modulesId);
    }
}
