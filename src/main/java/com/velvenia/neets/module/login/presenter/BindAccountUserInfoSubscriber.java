/*
 * Receives the User from BindAccountPresenter.getUserInfo and forwards it to the view's
 * returnUserInfo, or sends an error message to returnFail. It uses the single-argument base
 * constructor, unlike the bind and unbind subscribers, which pass true.
 */
package com.velvenia.neets.module.login.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class BindAccountUserInfoSubscriber extends RxSubscriber<User> {
        final BindAccountPresenter presenter;
        BindAccountUserInfoSubscriber(BindAccountPresenter presenter, Context context) {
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
