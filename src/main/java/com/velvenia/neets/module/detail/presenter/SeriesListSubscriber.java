/*
 * Passes an ItemSeriesBean from an Rx stream to the source presenter's view through
 * returnSeriesList; any error arrives as a message and goes to returnFail.
 */
package com.velvenia.neets.module.detail.presenter;

import android.content.Context;

import com.velvenia.neets.module.detail.bean.ItemSeriesBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class SeriesListSubscriber extends RxSubscriber<ItemSeriesBean> {
    final SourcePresenter presenter;

    SeriesListSubscriber(SourcePresenter sourcePresenter, Context context) {
        super(context);
        presenter = sourcePresenter;
    }

    @Override
    protected void _onNext(ItemSeriesBean itemSeriesBean) {
        // The bean reaches the view unchanged and is not checked for null or empty content here.
        presenter.mView.returnSeriesList(itemSeriesBean);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
