/*
 * Receives the Result of PwdLoginPresenter.resetPhoneStep3 and forwards it to the view's
 * returnStep3, or sends errors to returnFail. The showDialog value goes to the base class, and the
 * presenter passes true.
 */
package com.velvenia.neets.module.login.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class ResetPhoneStep3Subscriber extends RxSubscriber<Result> {
        final PwdLoginPresenter presenter;
        ResetPhoneStep3Subscriber(PwdLoginPresenter presenter, Context context, boolean showDialog) {
            super(context, showDialog);
            this.presenter = presenter;
        }

        @Override
        protected void _onNext(Result result) {
            presenter.mView.returnStep3(result);
        }

        @Override
        protected void _onError(String message) {
            presenter.mView.returnFail(message);
        }
    }
