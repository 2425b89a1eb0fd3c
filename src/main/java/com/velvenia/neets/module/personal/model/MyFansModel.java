/*
 * Fetches one page of a user's fans through the injected RetrofitHelper. It composes
 * RxHelper.handleResult and then RxSchedulers.io_main onto that call, in that order, and returns
 * the resulting Observable to the presenter. The model itself never subscribes, and it keeps no
 * page state between calls.
 */
package com.velvenia.neets.module.personal.model;

import com.google.gson.JsonObject;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;
import com.velvenia.neets.module.personal.contract.MyFansContract;

import javax.inject.Inject;

import rx.Observable;

public class MyFansModel implements MyFansContract.Model {

    private RetrofitHelper retrofitHelper;

    @Inject
    public MyFansModel(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public Observable<JsonObject> getFansList(String userId, int pageNo, int pageSize) {
        return retrofitHelper.getFansList(userId, pageNo, pageSize)
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }
}
