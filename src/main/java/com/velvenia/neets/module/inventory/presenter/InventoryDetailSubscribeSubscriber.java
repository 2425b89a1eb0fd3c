/*
 * Sends a received Result to the InventoryDetailPresenter's view via returnSubscribeResult and any
 * error message to returnFail, without inspecting the result.
 */
package com.velvenia.neets.module.inventory.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class InventoryDetailSubscribeSubscriber extends RxSubscriber<Result> {
    final InventoryDetailPresenter presenter;

    /**
     * Context goes to the RxSubscriber base; the presenter gives access to the view at callback
     * time.
     */
    InventoryDetailSubscribeSubscriber(InventoryDetailPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(Result result) {
        this.presenter.mView.returnSubscribeResult(result);
    }

    @Override
    protected void _onError(String error) {
        this.presenter.mView.returnFail(error);
    }
}
