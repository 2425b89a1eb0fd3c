/*
 * Forwards each InventoryList it receives to the InventoryDetailPresenter's view through
 * returnInventoryList, and failures to returnFail.
 */
package com.velvenia.neets.module.inventory.presenter;

import android.content.Context;

import com.velvenia.neets.module.inventory.model.InventoryList;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class InventoryDetailListSubscriber extends RxSubscriber<InventoryList> {
    final InventoryDetailPresenter presenter;

    InventoryDetailListSubscriber(InventoryDetailPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(InventoryList inventoryList) {
        this.presenter.mView.returnInventoryList(inventoryList);
    }

    /**
     * Shares returnFail with the other InventoryDetail subscribers, so a list failure looks like
     * any other there.
     */
    @Override
    protected void _onError(String error) {
        this.presenter.mView.returnFail(error);
    }
}
