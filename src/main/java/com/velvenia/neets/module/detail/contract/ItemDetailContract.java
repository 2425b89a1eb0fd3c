/*
 * Contract for an item detail screen: loading the detail and its latest episode, the drama list
 * page, booking and cancelling a booking, and marking the item watched or not. The Model returns
 * each call as an Observable, and the View has one return callback per Model method, seven in all.
 */
package com.velvenia.neets.module.detail.contract;

import com.velvenia.neets.module.detail.bean.InventoryListBean;
import com.velvenia.neets.module.detail.bean.ItemDetailBean;
import com.velvenia.neets.module.detail.bean.LatestSeriesBean;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;

import rx.Observable;

public interface ItemDetailContract {
    interface View extends BaseView {
        /**
         * Result of subscribe; cancleSubscribe answers through returnCancleSubscribe instead.
         */
        void returnSubScribeResult(Result data);
        void returnCancleSubscribe(Result data);
        void returnWatchedResult(Result data);
        void returnCancleWatched(Result data);
        void returnDetail(ItemDetailBean data);
        void returnLatestSeries(LatestSeriesBean data);
        void returnGetItemDramaList(InventoryListBean data);
    }

    /**
     * Setting watched needs both the item id and its series id, while cancelling it takes only the
     * item id.
     */
    interface Model extends BaseModel {
        //获取内容详情
        Observable<ItemDetailBean> getItemDetail(String itemId);
        /**
         * Unlike the other Model calls, this one takes no item id, only a page and a page size.
         */
        Observable<InventoryListBean> getItemDramaList(int page, int pageSize);
        //预约
        Observable<Result> subscribe(String itemId);
        //取消预约
        Observable<Result> cancleSubscribe(String itemId);
        //设置观看过
        Observable<Result> setWatched(String itemId, String itemSeriesId);
        //取消观看过
        Observable<Result> cancleWatched(String itemId);
        //获取最新一集
        Observable<LatestSeriesBean> getLatestSeries(String itemId);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        //预约
        public abstract void subscribe(String itemId);
        //取消预约
        public abstract void cancleSubscribe(String itemId);
        //获取内容详情数据
        public abstract void getItemDetail(String itemId);
        public abstract void getItemDramaList(int page, int pageSize);
        //设置观看过当前视频
        public abstract void setWatched(String itemId, String itemSeriesId);
        //取消观看过当前视频
        public abstract void cancleWatched(String itemId);
        //获取最新一集
        public abstract void getLatestSeries(String itemId);
    }
}
