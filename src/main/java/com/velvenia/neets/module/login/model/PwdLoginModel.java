/*
 * Turns login, registration, reset, binding and push-registration requests of the injected
 * RetrofitHelper into Observables. Most methods pass the caller's string through json, which wraps
 * it unchanged, so callers must hand in serialized JSON; getUserInfo takes no input at all. Each
 * method applies RxHelper.handleResult and then RxSchedulers.io_main to the helper's Observable.
 * The model holds no state beyond the helper. bandJPush is the only method that builds its JSON
 * here, by serializing a small map with GsonUtil.
 */
package com.velvenia.neets.module.login.model;

import com.velvenia.neets.model.result.BaseResult;
import com.velvenia.neets.module.login.contract.PwdLoginContract;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;
import com.velvenia.neets.util.GsonUtil;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * Model for the password, SMS-code, registration, password-reset and phone-binding calls. The
 * String-taking calls send the caller's JSON as the body; getCode puts the number in the path.
 */
public class PwdLoginModel implements PwdLoginContract.Model {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public PwdLoginModel(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }

    /**
     * Shared by every body-taking call, so the media type is written once. The string is neither
     * checked nor parsed, so malformed JSON is sent as is and can only be rejected by the server.
     */
    private static RequestBody json(String json) {
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
    }

    @Override
    public Observable<Result> checkAccount(String phone) {
        return mRetrofitHelper.checkAccount(json(phone))
                .compose(RxHelper.<Result>handleResult())
                .compose(RxSchedulers.<Result>io_main());
    }

    @Override
    public Observable<VerificationResult> getCode(String phone) {
        // The same request as PhoneModel.getCode, with the raw string and no body.
        return mRetrofitHelper.getPhoneCode(phone)
                .compose(RxHelper.<VerificationResult>handleResult())
                .compose(RxSchedulers.<VerificationResult>io_main());
    }

    @Override
    public Observable<VerificationResult> registGetCode(String phone) {
        return mRetrofitHelper.registGetCode(json(phone))
                .compose(RxHelper.<VerificationResult>handleResult())
                .compose(RxSchedulers.<VerificationResult>io_main());
    }

    @Override
    public Observable<RegistBean> regist(String phone) {
        return mRetrofitHelper.regist(json(phone))
                .compose(RxHelper.<RegistBean>handleResult())
                .compose(RxSchedulers.<RegistBean>io_main());
    }

    @Override
    public Observable<RegistBean> phoneLogin(String phone) {
        return mRetrofitHelper.phoneLogin(json(phone))
                .compose(RxHelper.<RegistBean>handleResult())
                .compose(RxSchedulers.<RegistBean>io_main());
    }

    @Override
    public Observable<RegistBean> resetPassword(String phone) {
        return mRetrofitHelper.resetPassword(json(phone))
                .compose(RxHelper.<RegistBean>handleResult())
                .compose(RxSchedulers.<RegistBean>io_main());
    }

    @Override
    public Observable<VerificationResult> resetPasswordCode(String phone) {
        return mRetrofitHelper.resetPasswordCode(json(phone))
                .compose(RxHelper.<VerificationResult>handleResult())
                .compose(RxSchedulers.<VerificationResult>io_main());
    }

    /**
     * No input: the request is made from the helper alone.
     */
    @Override
    public Observable<User> getUserInfo() {
        return mRetrofitHelper.getUser()
                .compose(RxHelper.<User>handleResult())
                .compose(RxSchedulers.<User>io_main());
    }

    @Override
    public Observable<Result> bindPhone(String phone) {
        return mRetrofitHelper.bindPhone(json(phone))
                .compose(RxHelper.<Result>handleResult())
                .compose(RxSchedulers.<Result>io_main());
    }

    @Override
    public Observable<RegistBean> smsLogin(String phone) {
        return mRetrofitHelper.smsLogin(json(phone))
                .compose(RxHelper.<RegistBean>handleResult())
                .compose(RxSchedulers.<RegistBean>io_main());
    }

    @Override
    public Observable<VerificationResult> resetPhoneStep2(String phone) {
        return mRetrofitHelper.resetStep2(json(phone))
                .compose(RxHelper.<VerificationResult>handleResult())
                .compose(RxSchedulers.<VerificationResult>io_main());
    }

    @Override
    public Observable<Result> resetPhoneStep3(String phone) {
        return mRetrofitHelper.resetStep3(json(phone))
                .compose(RxHelper.<Result>handleResult())
                .compose(RxSchedulers.<Result>io_main());
    }

    @Override
    public Observable<BaseResult<String>> bandJPush(String registrationId) {
        // Same body as NewLoginModel and MergeAccountModel: platform 0 and the caller's id.
        HashMap<String, Object> map = new HashMap<>();
        // Stored as the Integer 0, so Gson writes it as a number. For example, id "abc" gives
        // {"platform":0,"registrationId":"abc"}, though HashMap sets no key order, so the keys may
        // come out either way round.
        map.put("platform", 0);
        map.put("registrationId", registrationId);
        // The map is turned into a JSON string first and then wrapped by json, so it travels as
        // the same kind of body as the other calls.
        return mRetrofitHelper.bandJPush(json(GsonUtil.getInstance().toJson(map)))
                .compose(RxHelper.<BaseResult<String>>handleResult())
                .compose(RxSchedulers.<BaseResult<String>>io_main());
    }
}
