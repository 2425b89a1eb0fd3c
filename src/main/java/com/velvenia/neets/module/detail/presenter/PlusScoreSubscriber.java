/*
 * Sends the Result it receives to the video play presenter's view through returnPlusScore, and any
 * error message to returnFail on that view.
 */
package com.velvenia.neets.module.detail.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class PlusScoreSubscriber extends RxSubscriber<Result> {
    final VideoPlayPresenter presenter;

    PlusScoreSubscriber(VideoPlayPresenter videoPlayPresenter, Context context) {
        super(context);
        presenter = videoPlayPresenter;
    }

    @Override
    protected void _onNext(Result result) {
        // No field of the Result is read here, and the view gets it unchanged.
        presenter.mView.returnPlusScore(result);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
