/*
 * Forwards the QiniuToken returned by ReleaseVideoPresenter.getQiniuToken to the view's
 * onGetQiniuTokenSuccess, or the error text to the shared returnFail.
 */
package com.velvenia.neets.module.community.presenter;

import android.content.Context;

import com.velvenia.neets.module.community.model.QiniuToken;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class QiniuTokenSubscriber extends RxSubscriber<QiniuToken> {
    final ReleaseVideoPresenter presenter;

    QiniuTokenSubscriber(ReleaseVideoPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    /**
     * A failed token request ends in returnFail rather than in onReleaseVideoFailure, which only
     * the release request uses.
     */
    @Override
    protected void _onNext(QiniuToken token) {
        presenter.mView.onGetQiniuTokenSuccess(token);
    }

    @Override
    protected void _onError(String msg) {
        presenter.mView.returnFail(msg);
    }
}
