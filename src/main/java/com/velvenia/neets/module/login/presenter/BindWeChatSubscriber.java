/*
 * Receives the Result of BindAccountPresenter.bindWeChat and hands it to the view's
 * returnBindWeChatResult, while an error message goes to returnFail instead. The showDialog flag
 * is passed to the base class unchanged, and the presenter passes true.
 */
package com.velvenia.neets.module.login.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

    class BindWeChatSubscriber extends RxSubscriber<Result> {
        final BindAccountPresenter presenter;
        BindWeChatSubscriber(BindAccountPresenter presenter, Context context, boolean showDialog) {
            super(context, showDialog);
            this.presenter = presenter;
        }

        @Override
        protected void _onNext(Result result) {
            presenter.mView.returnBindWeChatResult(result);
        }

        @Override
        protected void _onError(String message) {
            presenter.mView.returnFail(message);
        }
    }
