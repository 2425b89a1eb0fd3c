/*
 * Adds an item to an inventory for the share contract. addItemToInventory turns the caller's JSON
 * string into a UTF-8 JSON request body and hands it to RetrofitHelper. It then composes
 * RxHelper.handleResult() and RxSchedulers.io_main().
 */
package com.velvenia.neets.module.detail.model;

import com.velvenia.neets.module.detail.contract.ShareInventoryContract;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class ShareInventoryModel implements ShareInventoryContract.Model {

    public RetrofitHelper retrofitHelper;

    @Inject
    public ShareInventoryModel(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public Observable<Result> addItemToInventory(String body) {
        // The body text is used verbatim and no JSON is built here. The RequestBody exists as soon
        // as the method is called, before any subscription.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),body);
        return retrofitHelper.addItemToInventory(requestBody)
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }
}
