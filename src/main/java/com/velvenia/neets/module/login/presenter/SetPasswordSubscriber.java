/*
 * Receives the Result of PasswordPresenter.setPassword and forwards it to the view's returnResult,
 * routing error messages to returnFail. It uses the single-argument base constructor.
 */
package com.velvenia.neets.module.login.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class SetPasswordSubscriber extends RxSubscriber<Result> {
        final PasswordPresenter presenter;
        SetPasswordSubscriber(PasswordPresenter presenter, Context context) {
            super(context);
            this.presenter = presenter;
        }

        @Override
        protected void _onNext(Result result) {
            presenter.mView.returnResult(result);
        }

        @Override
        protected void _onError(String message) {
            presenter.mView.returnFail(message);
        }
    }
