/*
 * Delivers the JsonObject from AdPresenter.initScript to the view's returnInitData; _onError has
 * an empty body, so no view method is called when the request fails.
 */
package com.velvenia.neets.module.my.presenter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class AdInitScriptSubscriber extends RxSubscriber<JsonObject> {
    final AdPresenter presenter;

    AdInitScriptSubscriber(AdPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(JsonObject s) {
        presenter.mView.returnInitData(s);
    }

    @Override
    protected void _onError(String message) {

    }
}
