/*
 * Delivers a list of MultDiscoveryInfo items for the information flow to the
 * NewDiscoveryPresenter's view through returnInfo, or the error message through returnFail.
 */
package com.velvenia.neets.module.Discovery.presenter;

import android.content.Context;

import com.velvenia.neets.module.Discovery.model.MultDiscoveryInfo;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

import java.util.List;

class InformationFlowSubscriber extends RxSubscriber<List<MultDiscoveryInfo>> {

    final NewDiscoveryPresenter presenter;

    @Override
    protected void _onNext(List<MultDiscoveryInfo> informationFlowBean) {
        // The list is forwarded as received, so an empty list reaches the view just like a full
        // one.
        presenter.mView.returnInfo(informationFlowBean);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }

    InformationFlowSubscriber(NewDiscoveryPresenter newDiscoveryPresenter, Context context) {
        super(context);
        this.presenter = newDiscoveryPresenter;
    }
}
