/*
 * Forwards a generic Result from an Rx stream to returnResult on the NewDiscoveryPresenter's view,
 * and any error message to returnFail.
 */
package com.velvenia.neets.module.Discovery.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class ResultSubscriber extends RxSubscriber<Result> {


    final NewDiscoveryPresenter presenter;

    ResultSubscriber(NewDiscoveryPresenter newDiscoveryPresenter, Context context) {
        super(context);
        this.presenter = newDiscoveryPresenter;
    }

    @Override
    protected void _onNext(Result result) {
        // Unlike the subscribe and cancel variants, this one uses the general returnResult
        // callback.
        presenter.mView.returnResult(result);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
