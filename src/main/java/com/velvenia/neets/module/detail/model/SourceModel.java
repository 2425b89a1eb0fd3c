/*
 * Supplies the source contract with Observables for an item's aggregated sources per platform, its
 * web sources, its series list, and marking a series watched or not. Each method forwards its
 * arguments in declared order to the injected RetrofitHelper. It then composes
 * RxHelper.handleResult() followed by RxSchedulers.io_main(). No state is kept between calls.
 */
package com.velvenia.neets.module.detail.model;

import com.velvenia.neets.module.detail.bean.AggregationBean;
import com.velvenia.neets.module.detail.bean.ItemSeriesBean;
import com.velvenia.neets.module.detail.bean.WebSourceBean;
import com.velvenia.neets.module.detail.contract.SourceContract;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;

import javax.inject.Inject;

import rx.Observable;

public class SourceModel implements SourceContract.Model {

    public RetrofitHelper retrofitHelper;

    @Inject
    public SourceModel(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public Observable<AggregationBean> getAggregationList(String itemId, String platform, int pageNo, int pageSize) {
        // itemId, platform, pageNo and pageSize pass through unchanged; no page range check
        // happens here.
        return retrofitHelper.getAggregationList(itemId,platform,pageNo,pageSize)
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<WebSourceBean> getWebSource(String itemId, int pageNo, int pageSize) {
        // Like getAggregationList but with no platform filter, and paged the same way.
        return retrofitHelper.getWebSource(itemId,pageNo,pageSize)
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ItemSeriesBean> getItemSeriesList(String itemId, String seriesMode) {
        // seriesMode is passed as an opaque string; this class does not check its value.
        return retrofitHelper.getItemSeriesList(itemId,seriesMode)
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<Result> setSeriesWatched(String id) {
        // Sends only the id, with no request body.
        return retrofitHelper.setSeriesWatched(id)
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<Result> cancleSeriesWatched(String id) {
        // Counterpart of setSeriesWatched; the two calls are independent, so the caller orders
        // them.
        return retrofitHelper.cancleSeriesWatched(id)
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }
}
