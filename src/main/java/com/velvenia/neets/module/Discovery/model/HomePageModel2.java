/*
 * Model for the home page. Each of its four methods forwards to one RetrofitHelper call and
 * applies RxHelper.handleResult() and then RxSchedulers.io_main(). Its recently watched and
 * subscribe calls use different RetrofitHelper methods and return types from DiscoveryModel's.
 */
package com.velvenia.neets.module.Discovery.model;

import com.velvenia.neets.model.BaseMsgBean;
import com.velvenia.neets.module.Discovery.contract.HomePageContract2;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;

import javax.inject.Inject;

import rx.Observable;

public class HomePageModel2 implements HomePageContract2.Model {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public HomePageModel2(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }


    @Override
    public Observable<BannerAndListBean> getBannerAndList(String country, String subtype, int pageNo, int pageSize, int total, String bucketSortRule, String indexStartRule) {
        // The literal 6 is inserted between pageSize and total, so callers cannot change it; the
        // other arguments keep their order.
        return mRetrofitHelper.getBannerAndList(country, subtype, pageNo, pageSize, 6, total, bucketSortRule, indexStartRule).compose(RxHelper.handleResult()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RecentlyWatchedBean> getRecentlyWatched() {
        // Calls getRecentlryWatched, spelled as it stands, and not the getRecentlyWatched that
        // DiscoveryModel uses.
        return mRetrofitHelper.getRecentlryWatched().compose(RxHelper.handleResult()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<SubScribeBean> getSubscribe() {
        // Uses getDiscoverySubscribe, not getSubscribe, though both yield a SubScribeBean.
        return mRetrofitHelper.getDiscoverySubscribe().compose(RxHelper.handleResult()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseMsgBean> homepageFeedBack(String deviceId, String colItemId, String content) {
        // deviceId, colItemId and content are forwarded unchanged and in that order.
        return mRetrofitHelper.homepageFeedBack(deviceId,colItemId,content).compose(RxHelper.handleResult()).compose(RxSchedulers.io_main());
    }
}
