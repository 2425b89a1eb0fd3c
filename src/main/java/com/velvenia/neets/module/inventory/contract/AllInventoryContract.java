/*
 * Declares the MVP roles for two paged inventory lists, fetched by getCreateInventoryList and
 * getCollectInventoryList, and for two delete calls. Model hands back RxJava Observables, View
 * takes one callback per result, and Presenter is tied to both through BasePresenter's type
 * parameters.
 */
package com.velvenia.neets.module.inventory.contract;

import com.velvenia.neets.module.detail.bean.InventoryListBean;
import com.velvenia.neets.module.inventory.model.ResultBean;
import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;

import rx.Observable;

/**
 * 剧单合约类，剧单本身
 */

public interface AllInventoryContract {


    interface Model extends BaseModel {
        Observable<InventoryListBean> getCreateInventoryList(int page, int pageSize);

        Observable<InventoryListBean> getCollectInventoryList(int page, int pageSize);

        /**
         * deleteInventory and deleteMyInventory take the same id and return the same ResultBean,
         * but AllInventoryModel sends them to separate RetrofitHelper calls, so the two are not
         * interchangeable.
         */
        Observable<ResultBean> deleteInventory(String id);

        Observable<ResultBean> deleteMyInventory(String id);
    }

    interface View extends BaseView {
        void returnCreateInventory(InventoryListBean inventoryListBean);

        void returnCollectInventory(InventoryListBean inventoryListBean);

        void returnDeleteResult(ResultBean resultBean);

        void returnDeleteMyResout(ResultBean resultBean);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getCreateInventory(int page, int pageSize);

        public abstract void getCollectInventoryList(int page, int pageSize);

        public abstract void deleteInventory(String id);

        public abstract void deleteMyInventory(String id);
    }
}
