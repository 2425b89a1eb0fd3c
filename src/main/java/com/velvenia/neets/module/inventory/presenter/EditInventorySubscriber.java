/*
 * Forwards a received Result to the EditInventoryPresenter's view via returnEditResult, and any
 * error message to the same view's returnFail.
 */
package com.velvenia.neets.module.inventory.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class EditInventorySubscriber extends RxSubscriber<Result> {
    final EditInventoryPresenter presenter;

    EditInventorySubscriber(EditInventoryPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(Result result) {
        this.presenter.mView.returnEditResult(result);
    }

    /**
     * Shares returnFail with the upload subscriber of this presenter, so only the text
     * distinguishes the two failures.
     */
    @Override
    protected void _onError(String error) {
        this.presenter.mView.returnFail(error);
    }
}
