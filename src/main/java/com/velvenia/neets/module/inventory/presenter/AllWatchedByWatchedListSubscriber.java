/*
 * Passes each SubscribeItemBean it receives to the AllWatchedPresenter's view through
 * returnByWatchedList, reading presenter.mView at delivery time.
 */
package com.velvenia.neets.module.inventory.presenter;

import android.content.Context;

import com.velvenia.neets.module.inventory.model.SubscribeItemBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class AllWatchedByWatchedListSubscriber extends RxSubscriber<SubscribeItemBean> {
    final AllWatchedPresenter presenter;

    AllWatchedByWatchedListSubscriber(AllWatchedPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(SubscribeItemBean subscribeItemBean) {
        this.presenter.mView.returnByWatchedList(subscribeItemBean);
    }

    /**
     * Errors go to returnFail as a string, the same path as every AllWatched subscriber here.
     */
    @Override
    protected void _onError(String error) {
        this.presenter.mView.returnFail(error);
    }
}
