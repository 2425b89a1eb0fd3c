/*
 * Forwards the Result of a request to the video play presenter's view through returnFeedback, and
 * any error message to returnFail on the same view.
 */
package com.velvenia.neets.module.detail.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class FeedbackSubscriber extends RxSubscriber<Result> {
    /**
     * mView is read from this presenter when the reply arrives, not when the subscriber is built.
     */
    final VideoPlayPresenter presenter;

    FeedbackSubscriber(VideoPlayPresenter videoPlayPresenter, Context context) {
        super(context);
        presenter = videoPlayPresenter;
    }

    @Override
    protected void _onNext(Result response) {
        presenter.mView.returnFeedback(response);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
