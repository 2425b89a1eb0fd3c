/*
 * Delivers the Result it receives to the source presenter's view through
 * returnCancleSeriesWatched, together with the list position given at construction; an error goes
 * to the view's returnFail as a message.
 */
package com.velvenia.neets.module.detail.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class CancelSeriesWatchedSubscriber extends RxSubscriber<Result> {
    final SourcePresenter presenter;
    /**
     * The position is fixed at construction, so reporting a result for a different entry needs a
     * new subscriber.
     */
    final int position;

    CancelSeriesWatchedSubscriber(SourcePresenter sourcePresenter, Context context, int position) {
        super(context);
        presenter = sourcePresenter;
        this.position = position;
    }

    @Override
    protected void _onNext(Result result) {
        presenter.mView.returnCancleSeriesWatched(result, position);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
