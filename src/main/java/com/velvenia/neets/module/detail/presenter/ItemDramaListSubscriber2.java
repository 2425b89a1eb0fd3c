/*
 * Delivers an InventoryListBean from an Rx stream to the item detail presenter's view through
 * returnGetItemDramaList, or routes the error message to returnFail on that view.
 */
package com.velvenia.neets.module.detail.presenter;

import android.content.Context;

import com.velvenia.neets.module.detail.bean.InventoryListBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class ItemDramaListSubscriber2 extends RxSubscriber<InventoryListBean> {
    final ItemDetailPresenter presenter;

    ItemDramaListSubscriber2(ItemDetailPresenter itemDetailPresenter, Context context) {
        super(context);
        presenter = itemDetailPresenter;
    }

    @Override
    protected void _onNext(InventoryListBean inventoryListBean) {
        // The bean is passed on exactly as received, so any null check or filtering of its list
        // happens in the view.
        presenter.mView.returnGetItemDramaList(inventoryListBean);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
