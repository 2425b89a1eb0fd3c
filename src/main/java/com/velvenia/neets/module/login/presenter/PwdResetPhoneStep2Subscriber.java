/*
 * Receives the VerificationResult of PwdLoginPresenter.resetPhoneStep2 and forwards it to the
 * view's returnStep2, or sends errors to returnFail. It parallels ResetPhoneStep2Subscriber, which
 * does the same for PhonePresenter's view.
 */
package com.velvenia.neets.module.login.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.VerificationResult;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class PwdResetPhoneStep2Subscriber extends RxSubscriber<VerificationResult> {
        final PwdLoginPresenter presenter;
        PwdResetPhoneStep2Subscriber(PwdLoginPresenter presenter, Context context) {
            super(context);
            this.presenter = presenter;
        }

        @Override
        protected void _onNext(VerificationResult result) {
            presenter.mView.returnStep2(result);
        }

        @Override
        protected void _onError(String message) {
            presenter.mView.returnFail(message);
        }
    }
