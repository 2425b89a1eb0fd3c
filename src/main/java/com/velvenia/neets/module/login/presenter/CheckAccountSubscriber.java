/*
 * Receives the Result of PhonePresenter.checkAccount and forwards it to the view's
 * returnCheckResult, routing error messages to returnFail. It uses the single-argument base
 * constructor, so it gives no showDialog flag.
 */
package com.velvenia.neets.module.login.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class CheckAccountSubscriber extends RxSubscriber<Result> {
        final PhonePresenter presenter;

        CheckAccountSubscriber(PhonePresenter presenter, Context context) {
            super(context);
            this.presenter = presenter;
        }

        @Override
        protected void _onNext(Result result) {
            presenter.mView.returnCheckResult(result);
        }

        @Override
        protected void _onError(String message) {
            presenter.mView.returnFail(message);
        }
    }
