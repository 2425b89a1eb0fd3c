/*
 * Relays the follow list response of MyFollowPresenter to its view, sending the JsonObject to
 * onFollowListSuccess and an error message to returnFail.
 */
package com.velvenia.neets.module.personal.presenter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class FollowListSubscriber extends RxSubscriber<JsonObject> {

    final MyFollowPresenter presenter;

    FollowListSubscriber(MyFollowPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(JsonObject jsonObject) {
        // The response is passed on as is, with no parsing here.
        presenter.mView.onFollowListSuccess(jsonObject);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
