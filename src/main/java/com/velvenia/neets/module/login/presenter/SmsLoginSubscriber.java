/*
 * Delivers an SMS-login reply to the presenter's view. Success calls returnSmsLogin with the
 * RegistBean, and failure calls returnFail with the message text.
 */
package com.velvenia.neets.module.login.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.RegistBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class SmsLoginSubscriber extends RxSubscriber<RegistBean> {
    final PwdLoginPresenter presenter;

    SmsLoginSubscriber(PwdLoginPresenter presenter, Context context, boolean showDialog) {
        // showDialog goes straight to RxSubscriber; this class does not read it.
        super(context, showDialog);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(RegistBean registBean) {
        this.presenter.mView.returnSmsLogin(registBean);
    }

    @Override
    protected void _onError(String message) {
        this.presenter.mView.returnFail(message);
    }
}
