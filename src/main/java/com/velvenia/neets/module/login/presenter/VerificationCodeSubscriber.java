/*
 * Receives the reply to a verification-code request and hands it to the presenter's view via
 * returnCode; errors reach returnFail. It is built with only a Context, so RxSubscriber's
 * single-argument constructor applies.
 */
package com.velvenia.neets.module.login.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.VerificationResult;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class VerificationCodeSubscriber extends RxSubscriber<VerificationResult> {
    final PwdLoginPresenter presenter;

    VerificationCodeSubscriber(PwdLoginPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(VerificationResult verificationResult) {
        this.presenter.mView.returnCode(verificationResult);
    }

    @Override
    protected void _onError(String message) {
        this.presenter.mView.returnFail(message);
    }
}
