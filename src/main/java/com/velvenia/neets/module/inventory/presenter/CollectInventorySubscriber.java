/*
 * Receives the result of MyInventoryPresenter.getCollectInventoryList and forwards success to the
 * view's returnCollectInventory and failure to returnFail.
 */
package com.velvenia.neets.module.inventory.presenter;

import android.content.Context;

import com.velvenia.neets.module.detail.bean.InventoryListBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class CollectInventorySubscriber extends RxSubscriber<InventoryListBean> {
    final MyInventoryPresenter myInventoryPresenter;

    CollectInventorySubscriber(MyInventoryPresenter myInventoryPresenter, Context context) {
        super(context);
        this.myInventoryPresenter = myInventoryPresenter;
    }

    @Override
    protected void _onNext(InventoryListBean collectInventoryBean) {
        // mView is read when the result arrives, not when this subscriber is built.
        myInventoryPresenter.mView.returnCollectInventory(collectInventoryBean);
    }

    @Override
    protected void _onError(String message) {
        // returnFail is shared with the presenter's other subscribers, so the message alone does
        // not say which request failed.
        myInventoryPresenter.mView.returnFail(message);
    }
}
