/*
 * Routes the ResultData of EditUserPresenter.editUser to the view's returnEditResult and an error
 * message to returnFail, reaching the view through the presenter it holds.
 */
package com.velvenia.neets.module.my.presenter;

import android.content.Context;

import com.velvenia.neets.module.mvp.rx.RxSubscriber;
import com.velvenia.neets.module.my.model.ResultData;

class EditUserSubscriber extends RxSubscriber<ResultData> {
    final EditUserPresenter presenter;

    EditUserSubscriber(EditUserPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(ResultData resultData) {
        presenter.mView.returnEditResult(resultData);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
