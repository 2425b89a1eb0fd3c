/*
 * Delivers the inventory page from DiscoveryPresenter.getInventoryList to the view's
 * returnInventoryList, or an error message to returnFail. The view is looked up through the
 * presenter's mView at each callback.
 */
package com.velvenia.neets.module.Discovery.presenter;

import android.content.Context;

import com.velvenia.neets.model.DiscoveryDramaBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class DiscoveryInventoryListSubscriber extends RxSubscriber<DiscoveryDramaBean> {

    final DiscoveryPresenter outerPresenter;

    DiscoveryInventoryListSubscriber(DiscoveryPresenter outerPresenter, Context context) {
        super(context);
        this.outerPresenter = outerPresenter;
    }

    @Override
    protected void _onNext(DiscoveryDramaBean discoveryDramaBean) {
        outerPresenter.mView.returnInventoryList(discoveryDramaBean);
    }

    @Override
    protected void _onError(String message) {
        outerPresenter.mView.returnFail(message);
    }
}
