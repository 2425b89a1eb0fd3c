/*
 * Sends the Result it receives to the video play presenter's view through returnUnLike; an error
 * reaches the same view's returnFail as a message.
 */
package com.velvenia.neets.module.detail.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class UnLikeSubscriber extends RxSubscriber<Result> {
    final VideoPlayPresenter presenter;

    UnLikeSubscriber(VideoPlayPresenter videoPlayPresenter, Context context) {
        super(context);
        presenter = videoPlayPresenter;
    }

    @Override
    protected void _onNext(Result result) {
        // The Result goes to the view unchanged, and no field of it is read here.
        presenter.mView.returnUnLike(result);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
