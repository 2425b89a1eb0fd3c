/*
 * Same shape as the information-flow subscriber, but routes its List of MultDiscoveryInfo to
 * returnMultDiscoveryInfo on the NewDiscoveryPresenter's view; errors go to returnFail.
 */
package com.velvenia.neets.module.Discovery.presenter;

import android.content.Context;

import com.velvenia.neets.module.Discovery.model.MultDiscoveryInfo;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

import java.util.List;

class MultDiscoveryInfoListSubscriber extends RxSubscriber<List<MultDiscoveryInfo>> {


    final NewDiscoveryPresenter presenter;

    MultDiscoveryInfoListSubscriber(NewDiscoveryPresenter newDiscoveryPresenter, Context context) {
        super(context);
        this.presenter = newDiscoveryPresenter;
    }

    @Override
    protected void _onNext(List<MultDiscoveryInfo> multDiscoveryInfos) {
        // No filtering happens here; the view gets the same list object the stream emitted.
        presenter.mView.returnMultDiscoveryInfo(multDiscoveryInfos);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
