/*
 * Declares the view, model and presenter roles for the community search screen: the presenter asks
 * the model for hot topics or keyword-matched topics as Observables and hands each resulting list
 * back to the view through the matching return method.
 */
package com.velvenia.neets.module.search.contract;

import com.velvenia.neets.model.communitybean.SearchHotTopicBean;
import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;

import java.util.List;

import rx.Observable;

public interface SearchCommunityContract {

    interface View extends BaseView {
        void returnHotTopic(List<SearchHotTopicBean> topicBean);

        void returnTopicKeyWord(List<SearchHotTopicBean> topicBean);
    }

    interface Model extends BaseModel {
        Observable<List<SearchHotTopicBean>> getHotTopic();

        Observable<List<SearchHotTopicBean>> getTopicKeyWord(String key);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getHotTopic();

        public abstract void getTopicKeyWord(String key);
    }
}
