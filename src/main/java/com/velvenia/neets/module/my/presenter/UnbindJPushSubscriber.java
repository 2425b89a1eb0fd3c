/*
 * Routes the BaseResult<String> from SettingPresenter.unbindJPush to the view's returnUnbind and
 * an error message to returnFail, reaching the view through the presenter it holds.
 */
package com.velvenia.neets.module.my.presenter;

import android.content.Context;

import com.velvenia.neets.model.result.BaseResult;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class UnbindJPushSubscriber extends RxSubscriber<BaseResult<String>> {
    final SettingPresenter presenter;

    UnbindJPushSubscriber(SettingPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(BaseResult<String> stringBaseResult) {
        presenter.mView.returnUnbind(stringBaseResult);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
