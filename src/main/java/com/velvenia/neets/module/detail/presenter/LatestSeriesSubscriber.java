/*
 * Passes a LatestSeriesBean from an Rx stream to the item detail presenter's view through
 * returnLatestSeries, or the error message to returnFail on the same view.
 */
package com.velvenia.neets.module.detail.presenter;

import android.content.Context;

import com.velvenia.neets.module.detail.bean.LatestSeriesBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class LatestSeriesSubscriber extends RxSubscriber<LatestSeriesBean> {
    final ItemDetailPresenter presenter;

    LatestSeriesSubscriber(ItemDetailPresenter itemDetailPresenter, Context context) {
        super(context);
        presenter = itemDetailPresenter;
    }

    @Override
    protected void _onNext(LatestSeriesBean latestSeriesBean) {
        // The bean is not checked or copied here, and the view receives the same instance the
        // stream emitted.
        presenter.mView.returnLatestSeries(latestSeriesBean);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
