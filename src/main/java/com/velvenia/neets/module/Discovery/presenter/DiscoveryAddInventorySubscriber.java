/*
 * Reports the outcome of DiscoveryPresenter.addInventory: the ResultBean goes to the view's
 * returnAddResult and an error message goes to returnFail. It differs from the delete subscriber
 * only in which success callback it calls.
 */
package com.velvenia.neets.module.Discovery.presenter;

import android.content.Context;

import com.velvenia.neets.module.inventory.model.ResultBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class DiscoveryAddInventorySubscriber extends RxSubscriber<ResultBean> {

    final DiscoveryPresenter outerPresenter;

    DiscoveryAddInventorySubscriber(DiscoveryPresenter outerPresenter, Context context) {
        super(context);
        this.outerPresenter = outerPresenter;
    }

    @Override
    protected void _onNext(ResultBean resultBean) {
        outerPresenter.mView.returnAddResult(resultBean);
    }

    @Override
    protected void _onError(String message) {
        outerPresenter.mView.returnFail(message);
    }
}
