/*
 * The ad info of one place is fetched through RetrofitHelper, which Dagger passes to the
 * constructor.
 */
package com.velvenia.neets.module.my.advertisement.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;
import com.velvenia.neets.module.my.advertisement.contract.AdvertisementContract;
import com.velvenia.neets.module.my.advertisement.result.AdResult;

import javax.inject.Inject;

import rx.Observable;

public class AdvertisementModel implements AdvertisementContract.Model {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public AdvertisementModel(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    /**
     * 获取广告信息
     */
    @Override
    public Observable<AdResult> getAdInfo(String channelCode, String versionName, String adLocation) {
        // The raw call goes through RxHelper.handleResult first and RxSchedulers.io_main second,
        // in that order, and the resulting Observable is returned to the caller.
        return mRetrofitHelper.getAdInfo(channelCode, versionName, adLocation)
                .compose(RxHelper.<AdResult>handleResult())
                .compose(RxSchedulers.<AdResult>io_main());
    }
}
