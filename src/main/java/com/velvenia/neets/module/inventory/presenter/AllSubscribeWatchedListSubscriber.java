/*
 * Forwards each SubscribeItemBean to the AllSubscribePresenter's view through returnByWatchedList,
 * and failures to returnFail.
 */
package com.velvenia.neets.module.inventory.presenter;

import android.content.Context;

import com.velvenia.neets.module.inventory.model.SubscribeItemBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class AllSubscribeWatchedListSubscriber extends RxSubscriber<SubscribeItemBean> {
    final AllSubscribePresenter presenter;

    AllSubscribeWatchedListSubscriber(AllSubscribePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    /**
     * Carries the same bean type as the by-time subscriber; only the view method called tells the
     * two results apart.
     */
    @Override
    protected void _onNext(SubscribeItemBean subscribeItemBean) {
        this.presenter.mView.returnByWatchedList(subscribeItemBean);
    }

    @Override
    protected void _onError(String error) {
        this.presenter.mView.returnFail(error);
    }
}
