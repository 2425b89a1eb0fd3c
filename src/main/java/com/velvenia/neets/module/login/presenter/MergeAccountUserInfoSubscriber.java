/*
 * Receives the User from MergeAccountPresenter.getUserInfo and passes it to the view's
 * returnUserInfo, sending error messages to returnFail. It has the same shape as the other
 * user-info subscribers but is bound to the merge presenter's view.
 */
package com.velvenia.neets.module.login.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class MergeAccountUserInfoSubscriber extends RxSubscriber<User> {
        final MergeAccountPresenter presenter;
        MergeAccountUserInfoSubscriber(MergeAccountPresenter presenter, Context context) {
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
