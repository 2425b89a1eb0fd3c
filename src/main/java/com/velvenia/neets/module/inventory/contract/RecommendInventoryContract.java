/*
 * Declares the MVP roles for recommended and hot inventory lists: Model returns RxJava
 * Observables, View receives each result, and Presenter binds both through BasePresenter's type
 * parameters.
 */
package com.velvenia.neets.module.inventory.contract;

import com.velvenia.neets.module.inventory.model.HotInventoryBean;
import com.velvenia.neets.module.inventory.model.RecommendInventoryBean;
import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;

import rx.Observable;

public interface RecommendInventoryContract {
    interface Model extends BaseModel {
        /**
         * Only the recommended list takes a type string ahead of the paging pair; the hot list is
         * paged alone and comes back as HotInventoryBean.
         */
        public Observable<RecommendInventoryBean> getRecommendInventoryList(String type, int page, int pageSize);
        public Observable<HotInventoryBean> getHotInventory(int page, int pageSize);
    }

    interface View extends BaseView {
        void returnRecommendList(RecommendInventoryBean recommendInventoryBean);
        void returnHotInventory(HotInventoryBean inventoryListBean);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getHotInventory(int page, int pageSize);
        public abstract void getRecommendInventoryList(String type, int page, int pageSize);
    }
}
