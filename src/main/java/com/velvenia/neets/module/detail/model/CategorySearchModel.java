/*
 * Gives the category contract RxJava Observables for the category list, filtered category search,
 * subscribing to or cancelling an item, and a paged item list. Each method passes its arguments
 * unchanged to the injected RetrofitHelper. It then composes RxHelper.handleResult() and after it
 * RxSchedulers.io_main(), so the scheduler transformer wraps the already-handled stream. The only
 * state is the helper reference.
 */
package com.velvenia.neets.module.detail.model;

import com.velvenia.neets.module.detail.bean.CategoryBean;
import com.velvenia.neets.module.detail.bean.InventoryListBean;
import com.velvenia.neets.module.detail.bean.SearchBean;
import com.velvenia.neets.module.detail.contract.CategoryContract;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class CategorySearchModel implements CategoryContract.Model {


    /**
     * Assigned only in the constructor; all five calls below go through it.
     */
    public RetrofitHelper retrofitHelper;

    @Inject
    public CategorySearchModel(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public Observable<List<CategoryBean>> getCategory() {
        return retrofitHelper.getCategory()
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }



    @Override
    public Observable<SearchBean> searchCategory(String itemState, String subType, String country , String week ,String year ,String orderBy, int pageNo , int pageSize) {
        // All eight values are passed by position in declared order. Reordering parameters on
        // either side would silently swap same-typed filters such as week and year.
        return retrofitHelper.searchCategory(itemState, subType,country,week,year,orderBy, pageNo,pageSize)
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<Result> subscribe(String itemId) {
        // The item id goes through unchecked; no null or empty test is made here.
        return retrofitHelper.subscribe(itemId)
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<Result> cancleSubscribe(String itemId) {
        // Counterpart of subscribe with the same chain; ordering between a subscribe and its
        // cancel is left to the caller.
        return retrofitHelper.cancleSubscribe(itemId)
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<InventoryListBean> getItemDramaList(int pageNo, int pageSize) {
        // No range check on pageNo or pageSize is made here.
        return retrofitHelper.getItemDramaList(pageNo,pageSize)
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }
}
