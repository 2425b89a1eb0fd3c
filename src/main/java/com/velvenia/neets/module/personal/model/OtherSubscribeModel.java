/*
 * Fetches one page of another user's subscriptions through the injected RetrofitHelper.
 * RxHelper.handleResult is composed first and RxSchedulers.io_main second, and the Observable is
 * returned typed as SubscribeItemBean rather than JsonObject. The model never subscribes itself,
 * and it keeps no record of which page was last requested.
 */
package com.velvenia.neets.module.personal.model;

import com.velvenia.neets.module.inventory.model.SubscribeItemBean;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;
import com.velvenia.neets.module.personal.contract.OtherSubscribeContract;

import javax.inject.Inject;

import rx.Observable;

public class OtherSubscribeModel implements OtherSubscribeContract.Model {

    private RetrofitHelper retrofitHelper;

    @Inject
    public OtherSubscribeModel(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public Observable<SubscribeItemBean> getOtherSubscribe(String userId, int pageNo, int pageSize) {
        return retrofitHelper.getOtherSubscribe(userId, pageNo, pageSize)
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }
}
