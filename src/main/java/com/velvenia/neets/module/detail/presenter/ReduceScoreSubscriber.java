/*
 * RxSubscriber for the score-deduction request: on success it passes the Result to the
 * ReportPresenter's view through returnReduceScore, and it sends an error message to returnFail.
 */
package com.velvenia.neets.module.detail.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

/**
 * 扣除展示积分
 */
class ReduceScoreSubscriber extends RxSubscriber<Result> {
    /**
     * Read on each event to reach the presenter's mView.
     */
    final ReportPresenter presenter;

    ReduceScoreSubscriber(ReportPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(Result result) {
        presenter.mView.returnReduceScore(result);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
