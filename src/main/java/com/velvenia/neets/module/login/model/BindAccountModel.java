/*
 * Implements BindAccountContract.Model as thin wrappers over RetrofitHelper. Each method takes the
 * helper's Observable, composes RxHelper.handleResult first and RxSchedulers.io_main second, and
 * returns the result unsubscribed.
 */
package com.velvenia.neets.module.login.model;

import com.velvenia.neets.module.login.contract.BindAccountContract;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;

import javax.inject.Inject;

import rx.Observable;

public class BindAccountModel implements BindAccountContract.Model {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public BindAccountModel(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }

    @Override
    public Observable<Result> bindWeChat(String code, String flowId) {
        // code and flowId are forwarded as given. Because handleResult is composed before io_main,
        // the scheduling transformer wraps handleResult's output, not the raw call.
        return mRetrofitHelper.bindWeChat(code,flowId)
                .compose(RxHelper.<Result>handleResult())
                .compose(RxSchedulers.<Result>io_main());
    }

    @Override
    public Observable<Result> unbindWeChat(String code, String flowId) {
        return mRetrofitHelper.unbindWeChat(code,flowId)
                .compose(RxHelper.<Result>handleResult())
                .compose(RxSchedulers.<Result>io_main());
    }

    @Override
    public Observable<User> getUserInfo() {
        return mRetrofitHelper.getUser()
                .compose(RxHelper.<User>handleResult())
                .compose(RxSchedulers.<User>io_main());
    }
}
