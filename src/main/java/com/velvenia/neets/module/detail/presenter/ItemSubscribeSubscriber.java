/*
 * Passes the Result of subscribing to an item to returnSubScribeResult on the
 * ItemDetailPresenter's view, and sends error messages to returnFail.
 */
package com.velvenia.neets.module.detail.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class ItemSubscribeSubscriber extends RxSubscriber<Result> {
    final ItemDetailPresenter presenter;
    ItemSubscribeSubscriber(ItemDetailPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(Result result) {
        // Pairs with the cancel-subscribe subscriber on the same presenter, which calls
        // returnCancleSubscribe.
        presenter.mView.returnSubScribeResult(result);
    }
    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
