/*
 * Forwards a received Result to the InventoryDetailPresenter's view via
 * returnCancleSubscribeResult, and any error message to returnFail.
 */
package com.velvenia.neets.module.inventory.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class InventoryDetailCancelSubscribeSubscriber extends RxSubscriber<Result> {
    final InventoryDetailPresenter presenter;

    /**
     * The presenter is kept so its current view is fetched when each callback runs.
     */
    InventoryDetailCancelSubscribeSubscriber(InventoryDetailPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(Result result) {
        this.presenter.mView.returnCancleSubscribeResult(result);
    }

    @Override
    protected void _onError(String error) {
        this.presenter.mView.returnFail(error);
    }
}
