/*
 * Hands a received Result to the AllSubscribePresenter's view via returnWatched and any error
 * message to returnFail, leaving interpretation to the view.
 */
package com.velvenia.neets.module.inventory.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class AllSubscribeWatchedSubscriber extends RxSubscriber<Result> {
    final AllSubscribePresenter presenter;

    AllSubscribeWatchedSubscriber(AllSubscribePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(Result result) {
        this.presenter.mView.returnWatched(result);
    }

    /**
     * Only text reaches the view, through the callback all AllSubscribe subscribers share.
     */
    @Override
    protected void _onError(String error) {
        this.presenter.mView.returnFail(error);
    }
}
