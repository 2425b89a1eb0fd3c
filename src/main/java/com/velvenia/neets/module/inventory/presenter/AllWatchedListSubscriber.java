/*
 * Forwards each SubscribeItemBean to the AllWatchedPresenter's view through returnWatchedList, and
 * failures to returnFail.
 */
package com.velvenia.neets.module.inventory.presenter;

import android.content.Context;

import com.velvenia.neets.module.inventory.model.SubscribeItemBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class AllWatchedListSubscriber extends RxSubscriber<SubscribeItemBean> {
    final AllWatchedPresenter presenter;

    AllWatchedListSubscriber(AllWatchedPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    /**
     * The view method is returnWatchedList, distinct from returnByWatchedList used by the other
     * AllWatched subscriber carrying the same bean type.
     */
    @Override
    protected void _onNext(SubscribeItemBean watchedBean) {
        this.presenter.mView.returnWatchedList(watchedBean);
    }

    @Override
    protected void _onError(String error) {
        this.presenter.mView.returnFail(error);
    }
}
