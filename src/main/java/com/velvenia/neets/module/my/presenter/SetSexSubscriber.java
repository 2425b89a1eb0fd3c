/*
 * Routes the ResultData of UserInfoDetailPresenter.setSex to the view's returnsetSexResult and an
 * error message to returnFail, reaching the view through the presenter it holds.
 */
package com.velvenia.neets.module.my.presenter;

import android.content.Context;

import com.velvenia.neets.module.mvp.rx.RxSubscriber;
import com.velvenia.neets.module.my.model.ResultData;

class SetSexSubscriber extends RxSubscriber<ResultData> {
    final UserInfoDetailPresenter presenter;

    SetSexSubscriber(UserInfoDetailPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(ResultData data) {
        presenter.mView.returnsetSexResult(data);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
