/*
 * Reports the outcome of DiscoveryPresenter.deleteInventory: the ResultBean goes to the view's
 * returnDeleteResult and an error message goes to returnFail. Apart from that success callback it
 * matches the add subscriber.
 */
package com.velvenia.neets.module.Discovery.presenter;

import android.content.Context;

import com.velvenia.neets.module.inventory.model.ResultBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class DiscoveryDeleteInventorySubscriber extends RxSubscriber<ResultBean> {

    final DiscoveryPresenter outerPresenter;

    DiscoveryDeleteInventorySubscriber(DiscoveryPresenter outerPresenter, Context context) {
        super(context);
        this.outerPresenter = outerPresenter;
    }

    @Override
    protected void _onNext(ResultBean resultBean) {
        outerPresenter.mView.returnDeleteResult(resultBean);
    }

    @Override
    protected void _onError(String message) {
        outerPresenter.mView.returnFail(message);
    }
}
