/*
 * Routes the Result of SettingPresenter.open to the view's returnOpend and an error message to
 * returnFail, reaching the view through the presenter it holds.
 */
package com.velvenia.neets.module.my.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class OpenSettingSubscriber extends RxSubscriber<Result> {
    final SettingPresenter presenter;

    OpenSettingSubscriber(SettingPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(Result object) {
        presenter.mView.returnOpend(object);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
