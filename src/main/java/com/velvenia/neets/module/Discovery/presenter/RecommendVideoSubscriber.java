/*
 * Hands one recommended MultDiscoveryInfo item from an Rx stream to the NewDiscoveryPresenter's
 * view via returnRecommendVideo, and reports a failed request's message through returnFail.
 */
package com.velvenia.neets.module.Discovery.presenter;

import android.content.Context;

import com.velvenia.neets.module.Discovery.model.MultDiscoveryInfo;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class RecommendVideoSubscriber extends RxSubscriber<MultDiscoveryInfo> {

    final NewDiscoveryPresenter presenter;

    @Override
    protected void _onNext(MultDiscoveryInfo recommendItem) {
        presenter.mView.returnRecommendVideo(recommendItem);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }

    /**
     * Storing the presenter here lets both callbacks reach its view.
     */
    RecommendVideoSubscriber(NewDiscoveryPresenter newDiscoveryPresenter, Context context) {
        super(context);
        this.presenter = newDiscoveryPresenter;
    }
}
