/*
 * Receives the Result of PwdLoginPresenter.bindPhone and forwards it to the view's
 * returnBindPhone, or sends failures to returnFail. The showDialog value goes straight to the base
 * RxSubscriber, and bindPhone supplies true.
 */
package com.velvenia.neets.module.login.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class BindPhoneSubscriber extends RxSubscriber<Result> {
        final PwdLoginPresenter presenter;
        BindPhoneSubscriber(PwdLoginPresenter presenter, Context context, boolean showDialog) {
            super(context, showDialog);
            this.presenter = presenter;
        }

        @Override
        protected void _onNext(Result result) {
            presenter.mView.returnBindPhone(result);
        }

        @Override
        protected void _onError(String message) {
            presenter.mView.returnFail(message);
        }
    }
