/*
 * Delivers the SubscribeItemBean from MyInventoryPresenter.getWatchedList to the view's
 * returnWatchedList, or the error message to returnFail.
 */
package com.velvenia.neets.module.inventory.presenter;

import android.content.Context;

import com.velvenia.neets.module.inventory.model.SubscribeItemBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class WatchedListSubscriber extends RxSubscriber<SubscribeItemBean> {
    final MyInventoryPresenter myInventoryPresenter;

    WatchedListSubscriber(MyInventoryPresenter myInventoryPresenter, Context context) {
        super(context);
        this.myInventoryPresenter = myInventoryPresenter;
    }

    @Override
    protected void _onNext(SubscribeItemBean listBean) {
        // The bean's list may still be null, since SubscribeItemBean leaves it unset by default,
        // so the view must allow for that.
        myInventoryPresenter.mView.returnWatchedList(listBean);
    }

    @Override
    protected void _onError(String message) {
        myInventoryPresenter.mView.returnFail(message);
    }
}
