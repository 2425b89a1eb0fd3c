/*
 * Reports the Result of a subscribe request to the NewDiscoveryPresenter's view through
 * returnSubscribeResult, the counterpart of the cancel-subscription subscriber; errors go to
 * returnFail.
 */
package com.velvenia.neets.module.Discovery.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class SubscribeResultSubscriber extends RxSubscriber<Result> {


    final NewDiscoveryPresenter presenter;

    SubscribeResultSubscriber(NewDiscoveryPresenter newDiscoveryPresenter, Context context) {
        super(context);
        this.presenter = newDiscoveryPresenter;
    }

    @Override
    protected void _onNext(Result result) {
        // The Result is passed through unchanged.
        presenter.mView.returnSubscribeResult(result);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
