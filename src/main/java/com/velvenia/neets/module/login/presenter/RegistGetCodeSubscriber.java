/*
 * Receives the VerificationResult of PwdLoginPresenter.registGetCode and passes it to the view's
 * returnRegistResult rather than to a code-specific callback. Error messages go to returnFail, and
 * no showDialog flag is passed to the base class.
 */
package com.velvenia.neets.module.login.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.VerificationResult;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class RegistGetCodeSubscriber extends RxSubscriber<VerificationResult> {
        final PwdLoginPresenter presenter;
        RegistGetCodeSubscriber(PwdLoginPresenter presenter, Context context) {
            super(context);
            this.presenter = presenter;
        }

        @Override
        protected void _onNext(VerificationResult userBaseResult) {
            presenter.mView.returnRegistResult(userBaseResult);
        }

        @Override
        protected void _onError(String message) {
            presenter.mView.returnFail(message);
        }
    }
