/*
 * Relays the outcome of a category cancel-subscribe request to the CategorySearchPresenter's view:
 * a Result goes to returnCancleSubscribeResult, and an error message goes to returnFail.
 */
package com.velvenia.neets.module.detail.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class CategoryCancelSubscribeSubscriber extends RxSubscriber<Result> {
    final CategorySearchPresenter presenter;
    CategoryCancelSubscribeSubscriber(CategorySearchPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(Result result) {
        // mView is read directly from the presenter, so a view must be attached when the value
        // arrives.
        presenter.mView.returnCancleSubscribeResult(result);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
