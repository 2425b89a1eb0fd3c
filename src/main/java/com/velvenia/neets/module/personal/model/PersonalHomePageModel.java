/*
 * Loads one user's profile data through RetrofitHelper, keyed only by user id and with no paging.
 * The call passes through RxHelper.handleResult and then RxSchedulers.io_main before the
 * Observable is returned. The helper field is public, so other code can read or replace it after
 * injection.
 */
package com.velvenia.neets.module.personal.model;

import com.google.gson.JsonObject;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;
import com.velvenia.neets.module.personal.contract.PersonalHomePageContract;

import javax.inject.Inject;

import rx.Observable;

public class PersonalHomePageModel implements PersonalHomePageContract.Model{

    public RetrofitHelper mRetrofitHelper;

    @Inject
    public PersonalHomePageModel(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }

    @Override
    public Observable<JsonObject> getUserInfo(String userId) {
        return mRetrofitHelper.getUserInfo(userId)
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }
}
