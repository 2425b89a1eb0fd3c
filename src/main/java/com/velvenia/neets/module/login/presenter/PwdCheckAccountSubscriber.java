/*
 * Receives the Result of PwdLoginPresenter.checkAccount and passes it to the view's
 * returnCheckResult, or sends errors to returnFail. It mirrors CheckAccountSubscriber but is typed
 * to PwdLoginPresenter, so it reaches that presenter's view.
 */
package com.velvenia.neets.module.login.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class PwdCheckAccountSubscriber extends RxSubscriber<Result> {
        final PwdLoginPresenter presenter;

        PwdCheckAccountSubscriber(PwdLoginPresenter presenter, Context context) {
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
