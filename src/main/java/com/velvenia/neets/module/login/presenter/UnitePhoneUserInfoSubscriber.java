/*
 * Receives the User from UnitePhonePresenter.getUserInfo and passes it to the view's
 * returnUserInfo, or sends an error message to returnFail. It matches the other user-info
 * subscribers but is typed to UnitePhonePresenter.
 */
package com.velvenia.neets.module.login.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class UnitePhoneUserInfoSubscriber extends RxSubscriber<User> {
        final UnitePhonePresenter presenter;
        UnitePhoneUserInfoSubscriber(UnitePhonePresenter presenter, Context context) {
            super(context);
            this.presenter = presenter;
        }

        @Override
        protected void _onNext(User user) {
            presenter.mView.returnUserInfo(user);
        }

        @Override
        protected void _onError(String message) {
            presenter.mView.returnFail(message);
        }
    }
