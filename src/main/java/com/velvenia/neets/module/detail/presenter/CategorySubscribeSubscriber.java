/*
 * Forwards the Result of a category subscribe request to returnSubscribeResult on the
 * CategorySearchPresenter's view, and an error message to returnFail.
 */
package com.velvenia.neets.module.detail.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class CategorySubscribeSubscriber extends RxSubscriber<Result> {
    final CategorySearchPresenter presenter;
    CategorySubscribeSubscriber(CategorySearchPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(Result result) {
        // Counterpart of the cancel-subscribe subscriber, which calls returnCancleSubscribeResult
        // instead.
        presenter.mView.returnSubscribeResult(result);
    }
    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
