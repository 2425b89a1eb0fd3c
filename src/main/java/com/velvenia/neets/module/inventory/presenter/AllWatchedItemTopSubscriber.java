/*
 * Passes a received Result unchanged to the AllWatchedPresenter's view via returnItemTop, with
 * errors routed to returnFail.
 */
package com.velvenia.neets.module.inventory.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class AllWatchedItemTopSubscriber extends RxSubscriber<Result> {
    final AllWatchedPresenter presenter;

    /**
     * Context goes to the RxSubscriber base; the presenter is kept to reach its current view.
     */
    AllWatchedItemTopSubscriber(AllWatchedPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(Result result) {
        this.presenter.mView.returnItemTop(result);
    }

    @Override
    protected void _onError(String error) {
        this.presenter.mView.returnFail(error);
    }
}
