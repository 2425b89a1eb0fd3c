/*
 * Hands the InventoryListBean from MyInventoryPresenter.getItemDramaList to the view's
 * returnItemDramaList, and any error message to returnFail.
 */
package com.velvenia.neets.module.inventory.presenter;

import android.content.Context;

import com.velvenia.neets.module.detail.bean.InventoryListBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class ItemDramaListSubscriber extends RxSubscriber<InventoryListBean> {
    final MyInventoryPresenter myInventoryPresenter;

    ItemDramaListSubscriber(MyInventoryPresenter myInventoryPresenter, Context context) {
        super(context);
        this.myInventoryPresenter = myInventoryPresenter;
    }

    @Override
    protected void _onNext(InventoryListBean listBean) {
        // The presenter's mView is looked up at delivery time, so it must still be set when the
        // response arrives.
        myInventoryPresenter.mView.returnItemDramaList(listBean);
    }

    @Override
    protected void _onError(String message) {
        myInventoryPresenter.mView.returnFail(message);
    }
}
