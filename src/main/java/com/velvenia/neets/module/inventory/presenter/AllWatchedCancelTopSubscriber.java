/*
 * Sends a received Result to the AllWatchedPresenter's view through returnCancleToTop, and any
 * error message to returnFail.
 */
package com.velvenia.neets.module.inventory.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class AllWatchedCancelTopSubscriber extends RxSubscriber<Result> {
    final AllWatchedPresenter presenter;

    AllWatchedCancelTopSubscriber(AllWatchedPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(Result result) {
        this.presenter.mView.returnCancleToTop(result);
    }

    /**
     * The view gets only the message, so the callback alone cannot tell which AllWatched request
     * failed.
     */
    @Override
    protected void _onError(String error) {
        this.presenter.mView.returnFail(error);
    }
}
