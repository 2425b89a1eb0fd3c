/*
 * Model for the ad screen. Each method takes the matching RetrofitHelper request and composes the
 * same two transformers onto it in the same order: first RxHelper.handleResult, then
 * RxSchedulers.io_main. The resulting Observable goes to the presenter.
 */
package com.velvenia.neets.module.my.model;

import com.google.gson.JsonObject;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;
import com.velvenia.neets.module.my.advertisement.result.AdResult;
import com.velvenia.neets.module.my.contract.AdContract;

import javax.inject.Inject;

import rx.Observable;

public class AdModel implements AdContract.Model {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public AdModel(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    /**
     * 获取广告信息
     */
    @Override
    public Observable<AdResult> getAdInfo(String platform, String channel, String adLocation) {
        // handleResult is composed first, so the scheduling transformer wraps its output rather
        // than the raw request.
        return mRetrofitHelper.getAdInfo(platform,channel,adLocation)
                .compose(RxHelper.<AdResult>handleResult())
                .compose(RxSchedulers.<AdResult>io_main());
    }

    /**
     * 初始化数据
     */
    @Override
    public Observable<JsonObject> initScript() {
        return mRetrofitHelper.initScript()
                .compose(RxHelper.<JsonObject>handleResult())
                .compose(RxSchedulers.<JsonObject>io_main());
    }

    @Override
    public Observable<String> getMarketState() {
        // The contract names this getMarketState, while the helper call is getState; the Presenter
        // exposes it as getState.
        return mRetrofitHelper.getState()
                .compose(RxHelper.<String>handleResult())
                .compose(RxSchedulers.<String>io_main());
    }
}
