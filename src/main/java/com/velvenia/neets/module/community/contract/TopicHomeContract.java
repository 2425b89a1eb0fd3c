/*
 * Declares the MVP roles for a topic home screen with three separate requests: a paged list keyed
 * by page number, page size and a timestamp string, a list of hot topics, and an article list.
 * Each Model method has a View callback for the type it emits. Only the hot topics request also
 * has a failure callback taking a message.
 */
package com.velvenia.neets.module.community.contract;

import com.velvenia.neets.model.communitybean.CommunityArticleBean;
import com.velvenia.neets.model.communitybean.SearchKeyWord;
import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;

import java.util.List;

import rx.Observable;

public interface TopicHomeContract {
    interface Model extends BaseModel {
        /**
         * The timestamp travels as a String, not a number.
         */
        Observable<TopicHomeBean> getTopicHomeList(int pageNo,int pageSize,String timeStamp);
        Observable<List<SearchKeyWord>> getHotTopics();
        Observable<CommunityArticleBean> getArticleList();
    }
    interface View extends BaseView {
        void returnTopicHome(TopicHomeBean l);
        void getArticleResult(CommunityArticleBean bean);
        void onGetHotTopicSuccess(List<SearchKeyWord> list);
        void onGetHotTopicFailure(String msg);
    }
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getTopicHomeList(int pageNo, int pageSize, String timeStamp);
        public abstract void getHotTopics();
        public abstract void getArticleList();
    }
}
