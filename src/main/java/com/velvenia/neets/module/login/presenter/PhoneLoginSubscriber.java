/*
 * Forwards the result of a phone-login request to the presenter's view. A RegistBean result goes
 * to returnPhoneLogin, and an error message goes to returnFail.
 */
package com.velvenia.neets.module.login.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.RegistBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class PhoneLoginSubscriber extends RxSubscriber<RegistBean> {
    /**
     * Owning presenter; its mView field receives both the success and the failure callback.
     */
    final PwdLoginPresenter presenter;

    PhoneLoginSubscriber(PwdLoginPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(RegistBean registBean) {
        this.presenter.mView.returnPhoneLogin(registBean);
    }

    @Override
    protected void _onError(String message) {
        this.presenter.mView.returnFail(message);
    }
}
