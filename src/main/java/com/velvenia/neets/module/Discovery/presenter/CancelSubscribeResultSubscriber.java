/*
 * Carries the Result of a cancel-subscription request to the NewDiscoveryPresenter's view through
 * returnCancleSubscribeResult, and sends a failed request's message to returnFail.
 */
package com.velvenia.neets.module.Discovery.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class CancelSubscribeResultSubscriber extends RxSubscriber<Result> {


    final NewDiscoveryPresenter presenter;

    CancelSubscribeResultSubscriber(NewDiscoveryPresenter newDiscoveryPresenter, Context context) {
        super(context);
        this.presenter = newDiscoveryPresenter;
    }

    @Override
    protected void _onNext(Result result) {
        // The Result is passed on unchanged; its content is not checked here.
        presenter.mView.returnCancleSubscribeResult(result);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
