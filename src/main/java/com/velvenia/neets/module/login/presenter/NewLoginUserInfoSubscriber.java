/*
 * Receives the User from NewLoginPresenter.getUserInfo and forwards it to the view's
 * returnUserInfo, while any error message goes to returnFail. It is built with the single-argument
 * base constructor, so it chooses no showDialog value.
 */
package com.velvenia.neets.module.login.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class NewLoginUserInfoSubscriber extends RxSubscriber<User> {
        final NewLoginPresenter presenter;

        NewLoginUserInfoSubscriber(NewLoginPresenter presenter, Context context) {
            super(context);
            this.presenter = presenter;
        }

        @Override
        protected void _onNext(User user) {
            presenter.mView
                    .returnUserInfo(user);
        }

        @Override
        protected void _onError(String message) {
            presenter.mView
                    .returnFail(message);
        }
    }
