/*
 * Sends item feedback for the report contract. reduceScore wraps the given JSON text in a UTF-8
 * JSON request body and passes it to RetrofitHelper.itemFeedback. It then applies
 * RxHelper.handleResult() and RxSchedulers.io_main() in that order.
 */
package com.velvenia.neets.module.detail.model;

import com.velvenia.neets.module.detail.contract.ReportContract;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class ReportModel implements ReportContract.Model {

    public RetrofitHelper retrofitHelper;

    @Inject
    public ReportModel(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public Observable<Result> reduceScore(String json) {
        // The string is sent as given, so the caller supplies complete JSON. The body is created
        // at call time, not on subscription.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),json);
        return retrofitHelper.itemFeedback(requestBody)
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }
}
