/*
 * Declares the MVP roles for a paged topic search by keyword. The Model emits one SearchTopicBean
 * per request, the type that the View's returnSearchTopic accepts.
 */
package com.velvenia.neets.module.community.contract;

import com.velvenia.neets.model.communitybean.SearchTopicBean;
import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;

import rx.Observable;

public interface MoreTopicContract {
    interface Model extends BaseModel {
        Observable<SearchTopicBean> searchTopic(String key, int pageNum, int pageSize);
    }

    interface View extends BaseView {
        void returnSearchTopic(SearchTopicBean o);
    }

    abstract class Presenter extends BasePresenter<MoreTopicContract.View, MoreTopicContract.Model> {
        /**
         * The key, page number and page size arrive in this order. Nothing here checks their
         * ranges.
         */
        public abstract void searchTopic(String key, int pageNum, int pageSize);
    }
}
