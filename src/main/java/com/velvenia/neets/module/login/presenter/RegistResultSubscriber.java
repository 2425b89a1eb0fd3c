/*
 * Routes a registration reply from RxSubscriber to the presenter's view. The RegistBean goes to
 * returnResult, and any error text goes to returnFail.
 */
package com.velvenia.neets.module.login.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.RegistBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class RegistResultSubscriber extends RxSubscriber<RegistBean> {
    final PwdLoginPresenter presenter;

    RegistResultSubscriber(PwdLoginPresenter presenter, Context context, boolean showDialog) {
        // The showDialog flag is passed unchanged to the two-argument RxSubscriber constructor.
        super(context, showDialog);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(RegistBean registBean) {
        this.presenter.mView.returnResult(registBean);
    }

    @Override
    protected void _onError(String message) {
        this.presenter.mView.returnFail(message);
    }
}
