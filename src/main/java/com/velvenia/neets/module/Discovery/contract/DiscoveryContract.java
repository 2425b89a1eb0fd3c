/*
 * Binds the presenter, model and view of the discovery screen. Each of the seven presenter
 * requests returns nothing and has a model method with the same name and parameters that returns
 * an rx Observable, and the matching view callback accepts that Observable's result type.
 */
package com.velvenia.neets.module.Discovery.contract;

import com.velvenia.neets.model.DiscoveryDramaBean;
import com.velvenia.neets.module.Discovery.model.ArticleBean;
import com.velvenia.neets.module.Discovery.model.SubScribeBean;
import com.velvenia.neets.module.detail.bean.RecommendItem;
import com.velvenia.neets.module.inventory.model.ResultBean;
import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;

import rx.Observable;

public interface DiscoveryContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getSubscribe();
        /**
         * Recently watched and subscribed items share SubScribeBean, so the view can only tell
         * them apart by which callback receives them.
         */
        public abstract void getRecentlyWatched();
        public abstract void getRecommendVideo(int page, int size);
        public abstract void getArticle();
        public abstract void getInventoryList(int page, int size);
        public abstract void deleteInventory(String id);
        public abstract void addInventory(String id);
    }

    interface Model extends BaseModel {
        Observable<SubScribeBean> getSubscribe();
        Observable<SubScribeBean> getRecentlyWatched();
        Observable<RecommendItem> getRecommendVideo(int page, int size);
        Observable<ArticleBean> getArticle();
        Observable<DiscoveryDramaBean> getInventoryList(int page, int size);
        /**
         * Delete and add both yield ResultBean, and the view gets them through separate callbacks,
         * returnDeleteResult and returnAddResult.
         */
        Observable<ResultBean> deleteInventory(String id);
        Observable<ResultBean> addInventory(String id);
    }

    interface View extends BaseView {
        void returnSubscribe(SubScribeBean result);
        void returnRecentlyWatched(SubScribeBean result);
        void returnRecommendVideo(RecommendItem result);
        void returnGetArticle(ArticleBean result);
        void returnInventoryList(DiscoveryDramaBean result);
        void returnDeleteResult(ResultBean result);
        void returnAddResult(ResultBean result);
    }
}
