/*
 * Receives an AggregationBean from an Rx stream and hands it to the source presenter's view
 * through returnAggregation; a failure reaches the same view only as a message, through
 * returnFail.
 */
package com.velvenia.neets.module.detail.presenter;

import android.content.Context;

import com.velvenia.neets.module.detail.bean.AggregationBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class AggregationSubscriber extends RxSubscriber<AggregationBean> {
    /**
     * The view is read from this presenter each time a result or error arrives, not when the
     * subscriber is built.
     */
    final SourcePresenter presenter;

    AggregationSubscriber(SourcePresenter sourcePresenter, Context context) {
        super(context);
        presenter = sourcePresenter;
    }

    @Override
    protected void _onNext(AggregationBean aggregationBean) {
        presenter.mView.returnAggregation(aggregationBean);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
