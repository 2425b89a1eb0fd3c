/*
 * Forwards an InventoryListBean from a list request to returnItemDramaList on the
 * CategorySearchPresenter's view.
 */
package com.velvenia.neets.module.detail.presenter;

import android.content.Context;

import com.velvenia.neets.module.detail.bean.InventoryListBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class ItemDramaListSubscriber extends RxSubscriber<InventoryListBean> {
    /**
     * Bound to CategorySearchPresenter rather than an item presenter, so the list reaches the
     * category search view.
     */
    final CategorySearchPresenter presenter;
    ItemDramaListSubscriber(CategorySearchPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(InventoryListBean result) {
        presenter.mView.returnItemDramaList(result);
    }

    @Override
    protected void _onError(String message) {

    }
}
