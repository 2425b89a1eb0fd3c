/*
 * Receives the Result of PhonePresenter.resetPhoneStep1 and forwards it to the view's returnStep1,
 * while error messages go to returnFail. ResetPhoneStep2Subscriber handles step 2 on the same
 * presenter.
 */
package com.velvenia.neets.module.login.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class ResetPhoneStep1Subscriber extends RxSubscriber<Result> {
        final PhonePresenter presenter;
        ResetPhoneStep1Subscriber(PhonePresenter presenter, Context context) {
            super(context);
            this.presenter = presenter;
        }

        @Override
        protected void _onNext(Result result) {
            presenter.mView.returnStep1(result);
        }

        @Override
        protected void _onError(String message) {
            presenter.mView.returnFail(message);
        }
    }
