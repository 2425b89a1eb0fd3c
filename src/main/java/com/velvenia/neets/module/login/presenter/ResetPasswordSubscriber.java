/*
 * Receives the RegistBean from PwdLoginPresenter.resetPassword and passes it to the view's
 * returnResetResult, or sends an error message to returnFail. The showDialog value goes to the
 * base RxSubscriber, and resetPassword supplies true.
 */
package com.velvenia.neets.module.login.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.RegistBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class ResetPasswordSubscriber extends RxSubscriber<RegistBean> {
        final PwdLoginPresenter presenter;
        ResetPasswordSubscriber(PwdLoginPresenter presenter, Context context, boolean showDialog) {
            super(context, showDialog);
            this.presenter = presenter;
        }

        @Override
        protected void _onNext(RegistBean registBean) {
            presenter.mView.returnResetResult(registBean);
        }

        @Override
        protected void _onError(String message) {
            presenter.mView.returnFail(message);
        }
    }
