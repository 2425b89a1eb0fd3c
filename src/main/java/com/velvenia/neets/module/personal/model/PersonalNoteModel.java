/*
 * Fetches one page of a user's notes through the injected RetrofitHelper. The call goes through
 * RxHelper.handleResult and then RxSchedulers.io_main, in that order, and the composed Observable
 * is returned unsubscribed. Page number and size are forwarded exactly as given, and the model
 * remembers nothing between calls.
 */
package com.velvenia.neets.module.personal.model;

import com.google.gson.JsonObject;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;
import com.velvenia.neets.module.personal.contract.PersonalNoteContract;

import javax.inject.Inject;

import rx.Observable;

public class PersonalNoteModel implements PersonalNoteContract.Model {

    private RetrofitHelper retrofitHelper;

    @Inject
    public PersonalNoteModel(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public Observable<JsonObject> getPersonalNoteList(String userId, int pageNo, int pageSize) {
        return retrofitHelper.getPersonalNoteList(userId, pageNo, pageSize)
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }
}
