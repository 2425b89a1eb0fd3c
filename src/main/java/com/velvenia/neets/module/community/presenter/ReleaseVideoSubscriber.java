/*
 * Receives the raw Gson JsonObject returned by ReleaseVideoPresenter.releaseVideo and passes it to
 * the view's onReleaseVideoSuccess without parsing it.
 */
package com.velvenia.neets.module.community.presenter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class ReleaseVideoSubscriber extends RxSubscriber<JsonObject> {
    final ReleaseVideoPresenter presenter;

    ReleaseVideoSubscriber(ReleaseVideoPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(JsonObject json) {
        presenter.mView.onReleaseVideoSuccess(json);
    }

    /**
     * Release errors use their own onReleaseVideoFailure callback instead of returnFail.
     */
    @Override
    protected void _onError(String msg) {
        presenter.mView.onReleaseVideoFailure(msg);
    }
}
