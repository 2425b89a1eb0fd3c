/*
 * Delivers the Result it receives to the source presenter's view through returnSetSeriesWatched,
 * with the list position given at construction; errors go to returnFail as a message.
 */
package com.velvenia.neets.module.detail.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class SetSeriesWatchedSubscriber extends RxSubscriber<Result> {
    final SourcePresenter presenter;
    /**
     * Because the position is fixed per instance, each entry whose result is reported needs its
     * own subscriber.
     */
    final int position;

    SetSeriesWatchedSubscriber(SourcePresenter sourcePresenter, Context context, int position) {
        super(context);
        presenter = sourcePresenter;
        this.position = position;
    }

    @Override
    protected void _onNext(Result result) {
        presenter.mView.returnSetSeriesWatched(result, position);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
