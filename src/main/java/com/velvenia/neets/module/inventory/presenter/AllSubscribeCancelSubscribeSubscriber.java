/*
 * Forwards a Result to the AllSubscribePresenter's view via returnCancleSubscribe, and any error
 * message to returnFail, without inspecting either value.
 */
package com.velvenia.neets.module.inventory.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class AllSubscribeCancelSubscribeSubscriber extends RxSubscriber<Result> {
    final AllSubscribePresenter presenter;

    /**
     * The presenter reference is kept so the view is fetched from it when a callback runs, not at
     * construction.
     */
    AllSubscribeCancelSubscribeSubscriber(AllSubscribePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(Result result) {
        this.presenter.mView.returnCancleSubscribe(result);
    }

    @Override
    protected void _onError(String error) {
        this.presenter.mView.returnFail(error);
    }
}
