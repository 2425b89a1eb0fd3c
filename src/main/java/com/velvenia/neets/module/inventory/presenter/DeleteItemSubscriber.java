/*
 * Receives the ResultBean from InventoryDetailPresenter.deleteInventotyItem and passes it to the
 * view's returnDeleteItem, or the error message to returnFail.
 */
package com.velvenia.neets.module.inventory.presenter;

import android.content.Context;

import com.velvenia.neets.module.inventory.model.ResultBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class DeleteItemSubscriber extends RxSubscriber<ResultBean> {
    final InventoryDetailPresenter detailPresenter;

    DeleteItemSubscriber(InventoryDetailPresenter inventoryDetailPresenter, Context context) {
        super(context);
        detailPresenter = inventoryDetailPresenter;
    }

    @Override
    protected void _onNext(ResultBean resultBean) {
        // The bean is handed over as is; this class does not inspect it.
        detailPresenter.mView.returnDeleteItem(resultBean);
    }

    @Override
    protected void _onError(String message) {
        detailPresenter.mView.returnFail(message);
    }
}
