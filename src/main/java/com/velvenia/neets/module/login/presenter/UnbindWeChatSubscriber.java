/*
 * Receives the Result of BindAccountPresenter.unbindWeChat and forwards it to the view's
 * returnUnBindWeChatResult, or sends an error message to returnFail. The showDialog value is
 * passed to the base class, and unbindWeChat supplies true.
 */
package com.velvenia.neets.module.login.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class UnbindWeChatSubscriber extends RxSubscriber<Result> {
        final BindAccountPresenter presenter;
        UnbindWeChatSubscriber(BindAccountPresenter presenter, Context context, boolean showDialog) {
            super(context, showDialog);
            this.presenter = presenter;
        }

        @Override
        protected void _onNext(Result result) {
            presenter.mView.returnUnBindWeChatResult(result);
        }

        @Override
        protected void _onError(String message) {
            presenter.mView.returnFail(message);
        }
    }
