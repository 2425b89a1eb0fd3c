/*
 * Fetches one page of a user's personal list through the injected RetrofitHelper. It composes
 * RxHelper.handleResult first and RxSchedulers.io_main second onto the call, then returns the
 * Observable to the presenter. The model keeps no page state of its own, and subscribing is left
 * to whoever receives the result.
 */
package com.velvenia.neets.module.personal.model;

import com.google.gson.JsonObject;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;
import com.velvenia.neets.module.personal.contract.PersonalListContract;

import javax.inject.Inject;

import rx.Observable;

public class PersonalListModel implements PersonalListContract.Model {

    private RetrofitHelper retrofitHelper;

    @Inject
    public PersonalListModel(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public Observable<JsonObject> getPersonalList(String userId, int pageNo, int pageSize) {
        return retrofitHelper.getPersonalList(userId, pageNo, pageSize)
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }
}
