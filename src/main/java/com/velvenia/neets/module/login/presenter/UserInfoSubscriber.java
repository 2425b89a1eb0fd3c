/*
 * Passes a fetched User to the presenter's view via returnUserInfo. Failures are reported through
 * returnFail with the message from RxSubscriber.
 */
package com.velvenia.neets.module.login.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class UserInfoSubscriber extends RxSubscriber<User> {
    final PwdLoginPresenter presenter;

    UserInfoSubscriber(PwdLoginPresenter presenter, Context context) {
        // Uses the base constructor that takes only a Context, unlike the subscribers here that
        // also pass showDialog.
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(User user) {
        this.presenter.mView.returnUserInfo(user);
    }

    @Override
    protected void _onError(String message) {
        this.presenter.mView.returnFail(message);
    }
}
