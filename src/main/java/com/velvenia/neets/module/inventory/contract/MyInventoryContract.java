/*
 * Declares the MVP roles for the user's inventory page, which gathers five independent feeds. The
 * item drama list, the collected list and the watched list are paged, while the subscribe and
 * recently-watched feeds take no arguments. Model returns RxJava Observables, View has one
 * callback per feed, and Presenter is bound to both through BasePresenter.
 */
package com.velvenia.neets.module.inventory.contract;

import com.velvenia.neets.module.Discovery.model.SubScribeBean;
import com.velvenia.neets.module.detail.bean.InventoryListBean;
import com.velvenia.neets.module.inventory.model.SubscribeItemBean;
import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;

import rx.Observable;

/**
 *我的剧单
 */

public interface MyInventoryContract {
    interface Model extends BaseModel {
        /**
         * Shares its name and InventoryListBean result with the RetrofitHelper call that
         * AllInventoryModel uses for getCreateInventoryList.
         */
        public Observable<InventoryListBean> getItemDramaList(int page, int pageSize);

        //追番
        public Observable<SubScribeBean> getSubscribe();

        //最近观看
        public Observable<SubScribeBean> getRecentlyWatched();

        public Observable<InventoryListBean> getCollectInventoryList(int page, int pageSize);

        public Observable<SubscribeItemBean> getWatchedList(int pageNo, int pageSize);
    }

    interface View extends BaseView {
        void returnItemDramaList(InventoryListBean inventoryListBean);
        /**
         * Subscribe and recently-watched results both arrive as the Discovery module's
         * SubScribeBean, not as the SubscribeItemBean used by returnWatchedList.
         */
        void returnSubscribe(SubScribeBean subScribeBean);
        void returnRecentlyWatched(SubScribeBean subScribeBean);
        void returnCollectInventory(InventoryListBean inventoryListBean);
        void returnWatchedList(SubscribeItemBean subscribeItemBean);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getItemDramaList(int page, int pageSize);
        public abstract void getSubscribe();
        public abstract void getRecentlyWatched();
        public abstract void getCollectInventoryList(int page, int pageSize);
        public abstract void getWatchedList(int pageNo, int pageSize);
    }
}
