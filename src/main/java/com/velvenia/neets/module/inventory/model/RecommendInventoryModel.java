/*
 * Supplies the two observables that RecommendInventoryPresenter subscribes to, a recommended list
 * and a hot list. Each is a RetrofitHelper request passed through RxHelper.handleResult() and then
 * RxSchedulers.io_main(). The injected helper is the only state kept.
 */
package com.velvenia.neets.module.inventory.model;

import com.velvenia.neets.module.inventory.contract.RecommendInventoryContract;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;

import javax.inject.Inject;

import rx.Observable;

public class RecommendInventoryModel implements RecommendInventoryContract.Model {
    private RetrofitHelper mRetrofitHelper;
    @Inject
    public RecommendInventoryModel(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }


    @Override
    public Observable<RecommendInventoryBean> getRecommendInventoryList(String order,int pageNo, int pageSize) {
        // order is passed on as given, without validation, and pageNo and pageSize follow it in
        // that order.
        return mRetrofitHelper.getRecommendInventoryList(order,pageNo, pageSize)
                .compose(RxHelper.<RecommendInventoryBean>handleResult())
                .compose(RxSchedulers.<RecommendInventoryBean>io_main());
    }

    @Override
    public Observable<HotInventoryBean> getHotInventory(int pageNo, int pageSize) {
        // Takes no order argument, unlike the recommended list.
        return mRetrofitHelper.getHotInventoryList(pageNo,pageSize)
                .compose(RxHelper.<HotInventoryBean>handleResult())
                .compose(RxSchedulers.<HotInventoryBean>io_main());
    }
}
