/*
 * Hands the wrapped string reply to the presenter's view through returnJush without unpacking it.
 * Any error message goes to returnFail.
 */
package com.velvenia.neets.module.login.presenter;

import android.content.Context;

import com.velvenia.neets.model.result.BaseResult;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

/**
 * Handles a BaseResult<String> reply.
 */
class StringResultSubscriber extends RxSubscriber<BaseResult<String>> {
    final PwdLoginPresenter presenter;

    StringResultSubscriber(PwdLoginPresenter presenter, Context context, boolean showDialog) {
        // showDialog is forwarded unchanged to the RxSubscriber constructor, as in the other
        // subscribers that take it.
        super(context, showDialog);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(BaseResult<String> stringBaseResult) {
        this.presenter.mView.returnJush(stringBaseResult);
    }

    @Override
    protected void _onError(String message) {
        this.presenter.mView.returnFail(message);
    }
}
