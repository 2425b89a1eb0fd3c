/*
 * Implements UnitePhoneContract.Model over RetrofitHelper. unitePhone sends a raw JSON body and
 * getUserInfo fetches the user. Both compose handleResult before io_main.
 */
package com.velvenia.neets.module.login.model;

import com.velvenia.neets.module.login.contract.UnitePhoneContract;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class UnitePhoneModel implements UnitePhoneContract.Model {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public UnitePhoneModel(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }

    @Override
    public Observable<Result> unitePhone(String phone) {
        // phone is written verbatim as the body under a UTF-8 JSON media type. Nothing here
        // encodes it, so the caller must pass ready JSON text.
        RequestBody body=RequestBody.create(MediaType.parse("application/json;charset=utf-8"), phone);
        return mRetrofitHelper.unitePhone(body)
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
