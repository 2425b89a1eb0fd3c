/*
 * Receives the Result of UnitePhonePresenter.unitePhone and forwards it to the view's
 * returnResult, routing error messages to returnFail. It uses the single-argument base
 * constructor, so it chooses no showDialog flag.
 */
package com.velvenia.neets.module.login.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class UnitePhoneSubscriber extends RxSubscriber<Result> {
        final UnitePhonePresenter presenter;
        UnitePhoneSubscriber(UnitePhonePresenter presenter, Context context) {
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
