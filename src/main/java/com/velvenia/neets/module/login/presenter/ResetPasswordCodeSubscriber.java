/*
 * Receives the VerificationResult of PwdLoginPresenter.resetPasswordCode and forwards it to the
 * view's returnPasswordCode, while errors go to returnFail. The result carries randomKey and
 * timeLeft, and the single-argument base constructor is used.
 */
package com.velvenia.neets.module.login.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.VerificationResult;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class ResetPasswordCodeSubscriber extends RxSubscriber<VerificationResult> {
        final PwdLoginPresenter presenter;
        ResetPasswordCodeSubscriber(PwdLoginPresenter presenter, Context context) {
            super(context);
            this.presenter = presenter;
        }

        @Override
        protected void _onNext(VerificationResult registBean) {
            presenter.mView.returnPasswordCode(registBean);
        }

        @Override
        protected void _onError(String message) {
            presenter.mView.returnFail(message);
        }
    }
