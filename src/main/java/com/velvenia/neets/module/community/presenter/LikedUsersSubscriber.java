/*
 * Delivers the LikedUsersBean page requested by LikedUsersPresenter.getLikedUsrs to the view's
 * returnLikedUsrs, or the error message to returnFail.
 */
package com.velvenia.neets.module.community.presenter;

import android.content.Context;

import com.velvenia.neets.model.LikedUsersBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class LikedUsersSubscriber extends RxSubscriber<LikedUsersBean> {
    final LikedUsersPresenter presenter;

    /**
     * Uses the one-argument RxSubscriber constructor, taking only the context.
     */
    LikedUsersSubscriber(LikedUsersPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(LikedUsersBean likedUsers) {
        presenter.mView.returnLikedUsrs(likedUsers);
    }

    @Override
    protected void _onError(String msg) {
        presenter.mView.returnFail(msg);
    }
}
