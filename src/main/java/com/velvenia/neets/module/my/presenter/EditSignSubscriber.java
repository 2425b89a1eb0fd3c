/*
 * Routes the ResultData of EditUserPresenter.editUserSign to the view's returEditSignResult and an
 * error message to returnFail, reaching the view through the presenter it holds.
 */
package com.velvenia.neets.module.my.presenter;

import android.content.Context;

import com.velvenia.neets.module.mvp.rx.RxSubscriber;
import com.velvenia.neets.module.my.model.ResultData;

class EditSignSubscriber extends RxSubscriber<ResultData> {
    final EditUserPresenter presenter;

    EditSignSubscriber(EditUserPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(ResultData resultData) {
        presenter.mView.returEditSignResult(resultData);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
