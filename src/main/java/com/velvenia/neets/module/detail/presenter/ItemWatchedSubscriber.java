/*
 * Forwards the Result it receives to the item detail presenter's view through returnWatchedResult;
 * an error goes to that view's returnFail as a message.
 */
package com.velvenia.neets.module.detail.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class ItemWatchedSubscriber extends RxSubscriber<Result> {
    final ItemDetailPresenter presenter;

    ItemWatchedSubscriber(ItemDetailPresenter itemDetailPresenter, Context context) {
        super(context);
        presenter = itemDetailPresenter;
    }

    @Override
    protected void _onNext(Result result) {
        // The Result is handed on without inspection, so the view decides what its contents mean.
        presenter.mView.returnWatchedResult(result);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
