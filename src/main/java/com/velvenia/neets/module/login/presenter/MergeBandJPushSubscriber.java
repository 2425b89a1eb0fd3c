/*
 * Receives the BaseResult<String> from MergeAccountPresenter.bandJPush and forwards it to the
 * view's returnJush, or sends an error message to returnFail. The showDialog value is handed to
 * the base class, and the presenter passes false here.
 */
package com.velvenia.neets.module.login.presenter;

import android.content.Context;

import com.velvenia.neets.model.result.BaseResult;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class MergeBandJPushSubscriber extends RxSubscriber<BaseResult<String>> {

        final MergeAccountPresenter presenter;
        MergeBandJPushSubscriber(MergeAccountPresenter presenter, Context context, boolean showDialog) {
            super(context, showDialog);
            this.presenter = presenter;
        }

        @Override
        protected void _onNext(BaseResult<String> stringBaseResult) {
            presenter.mView.returnJush(stringBaseResult);
        }

        @Override
        protected void _onError(String message) {
            presenter.mView.returnFail(message);
        }
    }
