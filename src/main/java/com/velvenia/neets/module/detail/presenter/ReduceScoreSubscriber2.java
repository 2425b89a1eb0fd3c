/*
 * Hands the Result it receives to the video play presenter's view through returnReduceScore, and
 * an error message to returnFail on the same view.
 */
package com.velvenia.neets.module.detail.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class ReduceScoreSubscriber2 extends RxSubscriber<Result> {
    final VideoPlayPresenter presenter;

    ReduceScoreSubscriber2(VideoPlayPresenter videoPlayPresenter, Context context) {
        super(context);
        presenter = videoPlayPresenter;
    }

    @Override
    protected void _onNext(Result result) {
        // The Result is passed straight through, and its contents are judged by the view.
        presenter.mView.returnReduceScore(result);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
