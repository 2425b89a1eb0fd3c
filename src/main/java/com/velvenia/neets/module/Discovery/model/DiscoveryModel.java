/*
 * Model behind the discovery screen. Each of its seven methods forwards its arguments to one
 * RetrofitHelper call and applies the same two transforms, RxHelper.handleResult() and then
 * RxSchedulers.io_main(), so callers receive the Observable without subscribing here.
 */
package com.velvenia.neets.module.Discovery.model;

import com.velvenia.neets.model.DiscoveryDramaBean;
import com.velvenia.neets.module.Discovery.contract.DiscoveryContract;
import com.velvenia.neets.module.detail.bean.RecommendItem;
import com.velvenia.neets.module.inventory.model.ResultBean;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;

import javax.inject.Inject;

import rx.Observable;

public class DiscoveryModel implements DiscoveryContract.Model {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public DiscoveryModel(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }


    @Override
    public Observable<SubScribeBean> getRecentlyWatched() {
        // Yields a SubScribeBean, the same type that getSubscribe returns; HomePageModel2's
        // getRecentlyWatched returns RecentlyWatchedBean instead.
        return mRetrofitHelper.getRecentlyWatched().compose(RxHelper.handleResult()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<SubScribeBean> getSubscribe() {
        return mRetrofitHelper.getSubscribe().compose(RxHelper.handleResult()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RecommendItem> getRecommendVideo(int pageNo, int pageSize) {
        // pageNo and pageSize are forwarded unchanged, with no range check.
        return mRetrofitHelper.getRecommendVideo( pageNo,  pageSize).compose(RxHelper.handleResult()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<DiscoveryDramaBean> getInventoryList(int pageNo, int pageSize) {
        // Backed by RetrofitHelper.getDiscoveryInvertory; the contract method and the helper
        // method have different names.
        return mRetrofitHelper.getDiscoveryInvertory(pageNo, pageSize).compose(RxHelper.handleResult()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ResultBean> addInventory(String vodId) {
        // vodId is passed as given, with no null or empty check; add and delete share the
        // ResultBean response type.
        return mRetrofitHelper.addInventory(vodId).compose(RxHelper.handleResult()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ResultBean> deleteInventory(String vodId) {
        return mRetrofitHelper.deleteInventory(vodId).compose(RxHelper.handleResult()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArticleBean> getArticle() {
        // Takes no arguments, unlike the paged calls above.
        return mRetrofitHelper.getArticle().compose(RxHelper.handleResult()).compose(RxSchedulers.io_main());
    }
}
