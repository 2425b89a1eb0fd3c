/*
 * Binds the presenter, model and view of the newer discovery screen. The nine presenter requests
 * return nothing, and each has a model method of the same name that returns an rx Observable,
 * whose result the view receives through its own callback.
 */
package com.velvenia.neets.module.Discovery.contract;

import com.velvenia.neets.module.Discovery.model.HotWordBean;
import com.velvenia.neets.module.Discovery.model.MultDiscoveryInfo;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;

import java.util.List;

import rx.Observable;

public interface NewDiscoveryContract {
    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getRecentlyWatched();
        public abstract void getSubscribe();
        public abstract void getRecommendVideo(int page, int size);
        public abstract void getInfo(int page,int size);
        public  abstract void getHotWord();
        /**
         * getInfo and getMultInfo take a page and a size and yield whole lists of
         * MultDiscoveryInfo, delivered to returnInfo and returnMultDiscoveryInfo respectively.
         * Recently watched, subscribe and recommend each yield a single item.
         */
        public abstract void getMultInfo(int page, int size);
        /**
         * feedBack, subscribe and cancleSubscribe all return Result, so the view tells them apart
         * by callback: returnResult, returnSubscribeResult and returnCancleSubscribeResult.
         */
        public abstract void feedBack(String id);
        public abstract void subscribe(String id);
        public abstract void cancleSubscribe(String id);

    }

    interface Model extends BaseModel {
        Observable<MultDiscoveryInfo> getRecentlyWatched();
        Observable<MultDiscoveryInfo> getSubscribe();
        Observable<List<MultDiscoveryInfo>> getInfo(int page,int size);
        Observable<HotWordBean> getHotWord();
        Observable<List<MultDiscoveryInfo>> getMultInfo(int page, int size);
        Observable<MultDiscoveryInfo> getRecommendVideo(int page, int size);
        Observable<Result> feedBack(String id);
        Observable<Result> subscribe(String id);
        Observable<Result> cancleSubscribe(String id);
    }

    interface View extends BaseView {
        void returnRecentlyWatched(MultDiscoveryInfo result);
        void returnSubscribe(MultDiscoveryInfo result);
        void returnInfo(List<MultDiscoveryInfo> list);
        void returnHotWord(HotWordBean data);

        void returnMultDiscoveryInfo(List<MultDiscoveryInfo> list);
        void returnRecommendVideo(MultDiscoveryInfo result);
        void returnResult(Result result);
        void returnSubscribeResult(Result result);
        void returnCancleSubscribeResult(Result result);
    }
}
