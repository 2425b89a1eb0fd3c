/*
 * Routes the ResultData of UserInfoDetailPresenter.setBirthday to the view's
 * returnsetBirthdayResult and an error message to returnFail, reaching the view through the
 * presenter it holds.
 */
package com.velvenia.neets.module.my.presenter;

import android.content.Context;

import com.velvenia.neets.module.mvp.rx.RxSubscriber;
import com.velvenia.neets.module.my.model.ResultData;

class SetBirthdaySubscriber extends RxSubscriber<ResultData> {
    final UserInfoDetailPresenter presenter;

    SetBirthdaySubscriber(UserInfoDetailPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(ResultData data) {
        presenter.mView.returnsetBirthdayResult(data);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
