/*
 * Receives the VerificationResult of PhonePresenter.resetPhoneStep2 and forwards it to the view's
 * returnStep2, or sends errors to returnFail. Unlike step 1, this step yields a VerificationResult
 * carrying randomKey and timeLeft rather than a Result.
 */
package com.velvenia.neets.module.login.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.VerificationResult;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class ResetPhoneStep2Subscriber extends RxSubscriber<VerificationResult> {
        final PhonePresenter presenter;
        ResetPhoneStep2Subscriber(PhonePresenter presenter, Context context) {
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
