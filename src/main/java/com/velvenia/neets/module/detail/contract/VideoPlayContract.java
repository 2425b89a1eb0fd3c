/*
 * Contract for video playback: fetching the play links for a series and item, several score and
 * feedback calls keyed by line id, a total lookup, and marking a series watched. Each of the eight
 * Model methods has a matching Presenter method and a View return callback.
 */
package com.velvenia.neets.module.detail.contract;

import com.velvenia.neets.module.detail.bean.LinkBean;
import com.velvenia.neets.module.detail.bean.TotalBean;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;

import java.util.List;

import rx.Observable;

public interface VideoPlayContract {
    interface View extends BaseView {
        void returnLinkList(List<LinkBean> data);
        void returnPlusScore(Result result);
        void returnFootUrlReduce(Result result);
        void returnReduceScore(Result result);
        void returnGetTotal(TotalBean data);
        void returnFeedback(Result result);
        void returnUnLike(Result result);
        void returnWatched(Result result);
    }

    interface Model extends BaseModel {
        /**
         * Returns all links in one list rather than a paged bean; the View gets them through
         * returnLinkList.
         */
        Observable<List<LinkBean>> getLinkList(String seriesId, String itemId);
        Observable<Result> plusScore(String soureUrl);
        Observable<Result> footUrlReduce(String lineId);
        Observable<Result> reduceScore(String lineId);
        Observable<TotalBean> getTotal(String lineId);
        Observable<Result> playFeedback(String lineId);
        Observable<Result> unLike(String lineId);
        /**
         * Takes the item and series ids together and reports through returnWatched.
         */
        Observable<Result> setWatched(String itemId, String seriesId);
    }

    /**
     * Presenter methods return nothing; their outcomes reach the View only through the callbacks
     * above.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getLinkList(String seriesId, String itemId);
        public abstract void plusScore(String lineId);
        public abstract void footUrlReduce(String lineId);
        public abstract void reduceScore(String lineId);
        public abstract void getTotal(String lineId);
        public abstract void playFeedback(String lineId);
        public abstract void unLike(String lineId);
        public abstract void setWatched(String itemId, String seriesId);
    }
}
