/*
 * Receives the RegistBean from NewLoginPresenter.wxLogin and forwards it to the view's
 * returnWxLogin, routing error messages to returnFail. The showDialog value goes to the base
 * RxSubscriber, and the presenter passes true.
 */
package com.velvenia.neets.module.login.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.RegistBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

    class WxLoginSubscriber extends RxSubscriber<RegistBean> {
        final NewLoginPresenter presenter;

        WxLoginSubscriber(NewLoginPresenter presenter, Context context, boolean showDialog) {
            super(context, showDialog);
            this.presenter = presenter;
        }

        @Override
        protected void _onNext(RegistBean bean) {
            presenter.mView
                    .returnWxLogin(bean);
        }

        @Override
        protected void _onError(String message) {
            presenter.mView
                    .returnFail(message);
        }
    }
