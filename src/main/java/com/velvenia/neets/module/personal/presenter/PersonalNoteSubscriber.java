/*
 * Forwards PersonalNotePresenter's note list response to its view: the JsonObject to
 * onPersonalNoteSuccess, an error message to returnFail.
 */
package com.velvenia.neets.module.personal.presenter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class PersonalNoteSubscriber extends RxSubscriber<JsonObject> {

    final PersonalNotePresenter presenter;

    PersonalNoteSubscriber(PersonalNotePresenter presenter, Context mContext) {
        super(mContext);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(JsonObject jsonObject) {
        // The whole response object is passed on; no fields are checked here.
        presenter.mView.onPersonalNoteSuccess(jsonObject);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
