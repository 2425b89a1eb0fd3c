/*
 * Passes the SubScribeBean from MyInventoryPresenter.getRecentlyWatched to the view's
 * returnRecentlyWatched, or the error message to returnFail.
 */
package com.velvenia.neets.module.inventory.presenter;

import android.content.Context;

import com.velvenia.neets.module.Discovery.model.SubScribeBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class RecentlyWatchedSubscriber extends RxSubscriber<SubScribeBean> {
    final MyInventoryPresenter myInventoryPresenter;

    RecentlyWatchedSubscriber(MyInventoryPresenter myInventoryPresenter, Context context) {
        super(context);
        this.myInventoryPresenter = myInventoryPresenter;
    }

    @Override
    protected void _onNext(SubScribeBean subScribeBean) {
        // SubscribeListSubscriber takes the same bean type but calls returnSubscribe, so the
        // subscriber class chosen decides the callback.
        myInventoryPresenter.mView.returnRecentlyWatched(subScribeBean);
    }

    @Override
    protected void _onError(String message) {
        myInventoryPresenter.mView.returnFail(message);
    }
}
