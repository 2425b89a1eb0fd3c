/*
 * Receives the VerificationResult of PhonePresenter.getCode and passes it to the view's
 * returnCode, or sends an error message to returnFail. The result object carries randomKey and
 * timeLeft.
 */
package com.velvenia.neets.module.login.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.VerificationResult;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class GetCodeSubscriber extends RxSubscriber<VerificationResult> {
        final PhonePresenter presenter;
        GetCodeSubscriber(PhonePresenter presenter, Context context) {
            super(context);
            this.presenter = presenter;
        }

        @Override
        protected void _onNext(VerificationResult registBean) {
            presenter.mView.returnCode(registBean);
        }

        @Override
        protected void _onError(String message) {
            presenter.mView.returnFail(message);
        }
    }
