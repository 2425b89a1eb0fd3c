/*
 * Hands each InventoryListBean this subscriber receives to the AllInventoryPresenter's view
 * through returnCollectInventory, reading presenter.mView at delivery time rather than keeping its
 * own copy of the view.
 */
package com.velvenia.neets.module.inventory.presenter;

import android.content.Context;

import com.velvenia.neets.module.detail.bean.InventoryListBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class AllInventoryCollectSubscriber extends RxSubscriber<InventoryListBean> {
    final AllInventoryPresenter presenter;

    AllInventoryCollectSubscriber(AllInventoryPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(InventoryListBean collectInventoryBean) {
        this.presenter.mView.returnCollectInventory(collectInventoryBean);
    }

    /**
     * Errors reach the view only as text via returnFail, the same callback the other AllInventory
     * subscribers use.
     */
    @Override
    protected void _onError(String error) {
        this.presenter.mView.returnFail(error);
    }
}
