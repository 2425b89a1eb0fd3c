/*
 * Backs the item detail contract with Observables for an item's details, subscription, watched
 * state, a paged item list and the latest series. Every method forwards to the injected
 * RetrofitHelper. It then composes RxHelper.handleResult() followed by RxSchedulers.io_main().
 * setWatched is the one method that first builds an OkHttp request body from its string argument.
 */
package com.velvenia.neets.module.detail.model;

import com.velvenia.neets.module.detail.bean.InventoryListBean;
import com.velvenia.neets.module.detail.bean.ItemDetailBean;
import com.velvenia.neets.module.detail.bean.LatestSeriesBean;
import com.velvenia.neets.module.detail.contract.ItemDetailContract;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class ItemDetailModel implements ItemDetailContract.Model {

    /**
     * Set only by the constructor; every method depends on it.
     */
    public RetrofitHelper retrofitHelper;

    @Inject
    public ItemDetailModel(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public Observable<ItemDetailBean> getItemDetail(String itemId) {
        return retrofitHelper.getItemDetail(itemId)
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<Result> subscribe(String id) {
        // Same call and chain as CategorySearchModel.subscribe, applied to this contract.
        return retrofitHelper.subscribe(id)
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<Result> cancleSubscribe(String id) {
        return retrofitHelper.cancleSubscribe(id)
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<Result> setWatched(String id, String date) {
        // The date string becomes the raw body with a JSON media type and UTF-8 charset. It is
        // neither quoted nor wrapped, so the caller must pass the exact JSON text. The body is
        // built as soon as setWatched runs, before anything subscribes.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), date);
        return retrofitHelper.setWatched(id, requestBody)
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<Result> cancleWatched(String id) {
        // Takes only the id; unlike setWatched it builds no request body.
        return retrofitHelper.cancleWatched(id)
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<InventoryListBean> getItemDramaList(int pageNo, int pageSize) {
        // Same paged call, argument order and chain as CategorySearchModel.getItemDramaList.
        return retrofitHelper.getItemDramaList(pageNo,pageSize)
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<LatestSeriesBean> getLatestSeries(String itemId) {
        // The item id is forwarded unchanged to fetch the latest series.
        return retrofitHelper.getLatestSeries(itemId)
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }
}
