/*
 * Sends the password-setting request through the injected RetrofitHelper and hands the answer back
 * as an Observable. setPassword wraps the caller's string as a UTF-8 JSON body, then applies
 * RxHelper.handleResult and RxSchedulers.io_main in that order.
 */
package com.velvenia.neets.module.login.model;

import com.velvenia.neets.module.login.contract.PasswordContract;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * Model for setting the password of the signed-in account; the caller's JSON is the body.
 */
public class PasswordModel implements PasswordContract.Model {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public PasswordModel(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }

    @Override
    public Observable<Result> setPassword(String phone) {
        // Despite the name phone, the whole string becomes the request body unchanged, so the
        // caller must pass already-serialized JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), phone);
        return mRetrofitHelper.setPassword(body)
                .compose(RxHelper.<Result>handleResult())
                .compose(RxSchedulers.<Result>io_main());
    }
}
