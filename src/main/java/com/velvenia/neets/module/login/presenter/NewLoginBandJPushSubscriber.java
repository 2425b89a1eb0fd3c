/*
 * Receives the BaseResult<String> from NewLoginPresenter.bandJPush and forwards it to the view's
 * returnBandJPush, routing errors to returnFail. The showDialog flag reaches the base RxSubscriber
 * unchanged, and that presenter passes false for it.
 */
package com.velvenia.neets.module.login.presenter;

import android.content.Context;

import com.velvenia.neets.model.result.BaseResult;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class NewLoginBandJPushSubscriber extends RxSubscriber<BaseResult<String>> {

        final NewLoginPresenter presenter;

        NewLoginBandJPushSubscriber(NewLoginPresenter presenter, Context context, boolean showDialog) {
            super(context, showDialog);
            this.presenter = presenter;
        }

        @Override
        protected void _onNext(BaseResult<String> stringBaseResult) {
            presenter.mView.returnBandJPush(stringBaseResult);
        }

        @Override
        protected void _onError(String message) {
            presenter.mView
                    .returnFail(message);
        }
    }
