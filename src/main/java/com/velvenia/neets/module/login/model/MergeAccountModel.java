/*
 * Implements MergeAccountContract.Model over RetrofitHelper. Three calls build an OkHttp
 * RequestBody under a UTF-8 JSON media type, and getUserInfo passes nothing. Every result goes
 * through handleResult and then io_main.
 */
package com.velvenia.neets.module.login.model;

import com.velvenia.neets.model.result.BaseResult;
import com.velvenia.neets.module.login.contract.MergeAccountContract;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;
import com.velvenia.neets.util.GsonUtil;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class MergeAccountModel implements MergeAccountContract.Model {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public MergeAccountModel(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }

    @Override
    public Observable<MergeResultBean> mergeAccount(String phone) {
        // The string is written into the body verbatim. Nothing here encodes it, so the caller
        // must already pass the exact JSON text the endpoint expects.
        RequestBody body=RequestBody.create(MediaType.parse("application/json;charset=utf-8"), phone);
        return mRetrofitHelper.mergeAccount(body)
                .compose(RxHelper.<MergeResultBean>handleResult())
                .compose(RxSchedulers.<MergeResultBean>io_main());
    }

    @Override
    public Observable<User> getUserInfo() {
        return mRetrofitHelper.getUser()
                .compose(RxHelper.<User>handleResult())
                .compose(RxSchedulers.<User>io_main());
    }

    @Override
    public Observable<Result> mergeResult(String type) {
        // Same rule as mergeAccount: type is sent as the raw body, unchanged.
        RequestBody body=RequestBody.create(MediaType.parse("application/json;charset=utf-8"), type);
        return mRetrofitHelper.mergeResult(body)
                .compose(RxHelper.<Result>handleResult())
                .compose(RxSchedulers.<Result>io_main());
    }

    @Override
    public Observable<BaseResult<String>> bandJPush(String registrationId) {
        HashMap<String, Object> map=new HashMap<>();
        // platform is always the literal 0 here. With registrationId "r1" the Gson output is an
        // object holding "platform":0 and "registrationId":"r1", in HashMap iteration order.
        map.put("platform",0);
        map.put("registrationId",registrationId);
        RequestBody body=RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                GsonUtil.getInstance().toJson(map));
        return mRetrofitHelper.bandJPush(body)
                .compose(RxHelper.<BaseResult<String>>handleResult())
                .compose(RxSchedulers.<BaseResult<String>>io_main());
    }
}
