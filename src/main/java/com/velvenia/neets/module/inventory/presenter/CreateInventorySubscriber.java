/*
 * Delivers a received Result to the CreateInventoryPresenter's view through returnCreateResult and
 * sends failure messages to returnFail, leaving the outcome check to the view.
 */
package com.velvenia.neets.module.inventory.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class CreateInventorySubscriber extends RxSubscriber<Result> {
    final CreateInventoryPresenter presenter;

    /**
     * The presenter is kept so its view is read each time a callback fires.
     */
    CreateInventorySubscriber(CreateInventoryPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(Result result) {
        this.presenter.mView.returnCreateResult(result);
    }

    @Override
    protected void _onError(String error) {
        this.presenter.mView.returnFail(error);
    }
}
