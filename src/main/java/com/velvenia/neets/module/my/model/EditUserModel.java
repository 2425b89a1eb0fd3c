/*
 * Both methods wrap the caller's string unchanged in a UTF-8 JSON request body and send it through
 * their own RetrofitHelper call. The reply passes through handleResult and then io_main.
 */
package com.velvenia.neets.module.my.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;
import com.velvenia.neets.module.my.contract.EditUserContract;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observable;

/**
 * Sends the edited nick name or sign; the caller's string is the whole JSON body.
 */
public class EditUserModel implements EditUserContract.Model {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public EditUserModel(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public Observable<ResultData> editUser(String model) {
        // The string is neither escaped nor checked here, so it must already be well-formed JSON
        // when it arrives.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), model);
        return mRetrofitHelper.editUser(body)
                .compose(RxHelper.<ResultData>handleResult())
                .compose(RxSchedulers.<ResultData>io_main());
    }

    @Override
    public Observable<ResultData> editUserSign(String sign) {
        // The encoding is the same as in editUser. Only the RetrofitHelper method differs.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), sign);
        return mRetrofitHelper.editUserSign(body)
                .compose(RxHelper.<ResultData>handleResult())
                .compose(RxSchedulers.<ResultData>io_main());
    }
}
