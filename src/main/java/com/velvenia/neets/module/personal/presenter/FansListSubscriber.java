/*
 * Relays the fans list response of MyFansPresenter to its view, sending a JsonObject to
 * onFansListSuccess and an error message to returnFail.
 */
package com.velvenia.neets.module.personal.presenter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class FansListSubscriber extends RxSubscriber<JsonObject> {

    final MyFansPresenter presenter;

    FansListSubscriber(MyFansPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(JsonObject jsonObject) {
        presenter.mView.onFansListSuccess(jsonObject);
    }

    @Override
    protected void _onError(String message) {
        // Failures use the same returnFail entry as the other personal-page subscribers.
        presenter.mView.returnFail(message);
    }
}
