/*
 * Hands a loaded ItemDetailBean to returnDetail on the ItemDetailPresenter's view, and routes any
 * error message to the same view's returnFail.
 */
package com.velvenia.neets.module.detail.presenter;

import android.content.Context;

import com.velvenia.neets.module.detail.bean.ItemDetailBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class ItemDetailSubscriber extends RxSubscriber<ItemDetailBean> {
    final ItemDetailPresenter presenter;
    ItemDetailSubscriber(ItemDetailPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(ItemDetailBean itemDetailBean) {
        // The bean is forwarded as received, with no null or field check made in this method.
        presenter.mView.returnDetail(itemDetailBean);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
