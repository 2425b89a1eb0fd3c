/*
 * Turns four phone-related requests of the injected RetrofitHelper into Observables. checkAccount,
 * resetPhoneStep1 and resetPhoneStep2 each wrap the caller's string as a UTF-8 JSON body. getCode
 * passes its string straight to getPhoneCode. Every call applies RxHelper.handleResult and then
 * RxSchedulers.io_main, so all four answers go through the same two transformers in the same
 * order. The model keeps no state between calls, so the order of the reset steps is up to the
 * caller.
 */
package com.velvenia.neets.module.login.model;

import com.velvenia.neets.module.login.contract.PhoneContract;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * Model for the phone screens: checking an account, asking for an SMS code and the first two steps
 * of changing the bound phone. The JSON-taking calls send the caller's string as the body.
 */
public class PhoneModel implements PhoneContract.Model {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public PhoneModel(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }

    @Override
    public Observable<VerificationResult> getCode(String phone) {
        // The only call here that takes no body: the string goes to getPhoneCode as it is.
        return mRetrofitHelper.getPhoneCode(phone)
                .compose(RxHelper.<VerificationResult>handleResult())
                .compose(RxSchedulers.<VerificationResult>io_main());
    }

    @Override
    public Observable<Result> checkAccount(String phone) {
        // The body content type is spelled out in each method here; the three copies must stay
        // identical if it ever changes.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), phone);
        return mRetrofitHelper.checkAccount(body)
                .compose(RxHelper.<Result>handleResult())
                .compose(RxSchedulers.<Result>io_main());
    }

    @Override
    public Observable<Result> resetPhoneStep1(String phone) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), phone);
        return mRetrofitHelper.resetStep1(body)
                .compose(RxHelper.<Result>handleResult())
                .compose(RxSchedulers.<Result>io_main());
    }

    /**
     * Answers VerificationResult rather than Result, the same type PwdLoginModel uses for this
     * step.
     */
    @Override
    public Observable<VerificationResult> resetPhoneStep2(String phone) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), phone);
        return mRetrofitHelper.resetStep2(body)
                .compose(RxHelper.<VerificationResult>handleResult())
                .compose(RxSchedulers.<VerificationResult>io_main());
    }
}
