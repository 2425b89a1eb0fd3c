/*
 * Supplies the observables that MyInventoryPresenter subscribes to. Each method asks the shared
 * RetrofitHelper for one request and returns it after two compose steps: RxHelper.handleResult()
 * first, then RxSchedulers.io_main(). Nothing is subscribed here; the presenter subscribes to each
 * result and routes it to a matching subscriber.
 */
package com.velvenia.neets.module.inventory.model;

import com.velvenia.neets.module.Discovery.model.SubScribeBean;
import com.velvenia.neets.module.detail.bean.InventoryListBean;
import com.velvenia.neets.module.inventory.contract.MyInventoryContract;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;

import javax.inject.Inject;

import rx.Observable;

public class MyInventoryModel implements MyInventoryContract.Model {
    /**
     * Set once by the injected constructor and read by every request method, so a null helper
     * fails on the first call.
     */
    private RetrofitHelper mRetrofitHelper;
    @Inject
    public MyInventoryModel(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }

    @Override
    public Observable<SubScribeBean> getRecentlyWatched() {

        // handleResult() is composed before io_main(), so the second transformer gets what the
        // first emits, already typed as SubScribeBean.
        return mRetrofitHelper.getRecentlyWatched()
                .compose(RxHelper.<SubScribeBean>handleResult())
                .compose(RxSchedulers.<SubScribeBean>io_main());
    }

    @Override
    public Observable<SubScribeBean> getSubscribe() {
        return mRetrofitHelper.getSubscribe()
                .compose(RxHelper.<SubScribeBean>handleResult())
                .compose(RxSchedulers.<SubScribeBean>io_main());
    }

    @Override
    public Observable<InventoryListBean> getItemDramaList(int page, int size) {
        // page and size are forwarded unchanged, with no range check here.
        return mRetrofitHelper.getItemDramaList(page,size)
                .compose(RxHelper.<InventoryListBean>handleResult())
                .compose(RxSchedulers.<InventoryListBean>io_main());
    }


    @Override
    public Observable<SubscribeItemBean> getWatchedList(int page, int size) {

        // Yields SubscribeItemBean, the paged type that WatchedListSubscriber hands to the view.
        return mRetrofitHelper.getWatchedList(page,size)
                .compose(RxHelper.<SubscribeItemBean>handleResult())
                .compose(RxSchedulers.<SubscribeItemBean>io_main());
    }

    @Override
    public Observable<InventoryListBean> getCollectInventoryList(int page, int size) {
        // Delegates to the helper's getCollectInventory, keeping the page and size order.
        return mRetrofitHelper.getCollectInventory(page, size)
                .compose(RxHelper.<InventoryListBean>handleResult())
                .compose(RxSchedulers.<InventoryListBean>io_main());
    }

}
