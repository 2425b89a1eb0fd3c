/*
 * Hands the Result it receives to the video play presenter's view through returnWatched, and
 * routes any error message to returnFail on that view.
 */
package com.velvenia.neets.module.detail.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class WatchedSubscriber extends RxSubscriber<Result> {
    final VideoPlayPresenter presenter;

    WatchedSubscriber(VideoPlayPresenter videoPlayPresenter, Context context) {
        super(context);
        presenter = videoPlayPresenter;
    }

    @Override
    protected void _onNext(Result result) {
        // The Result is passed through as received, so the view interprets its contents.
        presenter.mView.returnWatched(result);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
