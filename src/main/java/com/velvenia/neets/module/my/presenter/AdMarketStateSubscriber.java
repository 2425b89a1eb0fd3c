/*
 * Delivers the string from AdPresenter.getState to the view's returnState; _onError has an empty
 * body, so no view method is called when the request fails.
 */
package com.velvenia.neets.module.my.presenter;

import android.content.Context;

import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class AdMarketStateSubscriber extends RxSubscriber<String> {
    final AdPresenter presenter;

    AdMarketStateSubscriber(AdPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(String jsonObject) {
        presenter.mView.returnState(jsonObject);
    }

    @Override
    protected void _onError(String message) {
    }
}
