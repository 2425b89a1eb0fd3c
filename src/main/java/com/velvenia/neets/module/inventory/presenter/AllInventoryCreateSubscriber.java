/*
 * Passes the InventoryListBean it receives straight to the AllInventoryPresenter's view via
 * returnCreateInventory, with no checks or transformation, and reports failures through
 * returnFail.
 */
package com.velvenia.neets.module.inventory.presenter;

import android.content.Context;

import com.velvenia.neets.module.detail.bean.InventoryListBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class AllInventoryCreateSubscriber extends RxSubscriber<InventoryListBean> {
    final AllInventoryPresenter presenter;

    /**
     * The context goes to the RxSubscriber base; the presenter is kept so its current mView is
     * looked up on each callback.
     */
    AllInventoryCreateSubscriber(AllInventoryPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(InventoryListBean inventoryListBean) {
        this.presenter.mView.returnCreateInventory(inventoryListBean);
    }

    @Override
    protected void _onError(String error) {
        this.presenter.mView.returnFail(error);
    }
}
