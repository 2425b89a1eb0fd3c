/*
 * Passes a TotalBean from an Rx stream to the video play presenter's view through returnGetTotal,
 * and sends the error message to returnFail on the same view.
 */
package com.velvenia.neets.module.detail.presenter;

import android.content.Context;

import com.velvenia.neets.module.detail.bean.TotalBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class TotalSubscriber extends RxSubscriber<TotalBean> {
    final VideoPlayPresenter presenter;

    TotalSubscriber(VideoPlayPresenter videoPlayPresenter, Context context) {
        super(context);
        presenter = videoPlayPresenter;
    }

    @Override
    protected void _onNext(TotalBean totalBean) {
        // The bean is handed over as emitted, and any null or missing field is dealt with by the
        // view.
        presenter.mView.returnGetTotal(totalBean);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
