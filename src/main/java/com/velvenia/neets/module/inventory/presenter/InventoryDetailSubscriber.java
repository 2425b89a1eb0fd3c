/*
 * Hands each InventoryBean it receives to the InventoryDetailPresenter's view through
 * returnDetail, reading presenter.mView at delivery, and routes failures to returnFail.
 */
package com.velvenia.neets.module.inventory.presenter;

import android.content.Context;

import com.velvenia.neets.module.inventory.model.InventoryBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class InventoryDetailSubscriber extends RxSubscriber<InventoryBean> {
    final InventoryDetailPresenter presenter;

    InventoryDetailSubscriber(InventoryDetailPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(InventoryBean data) {
        this.presenter.mView.returnDetail(data);
    }

    /**
     * Only the error string reaches the view, through the callback all InventoryDetail subscribers
     * share.
     */
    @Override
    protected void _onError(String error) {
        this.presenter.mView.returnFail(error);
    }
}
