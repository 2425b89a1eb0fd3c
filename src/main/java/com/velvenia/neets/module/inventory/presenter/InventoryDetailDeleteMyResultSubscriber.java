/*
 * Delivers a received ResultBean to the InventoryDetailPresenter's view through
 * returnDeleteMyResout, reading presenter.mView at delivery time, and sends failures to
 * returnFail.
 */
package com.velvenia.neets.module.inventory.presenter;

import android.content.Context;

import com.velvenia.neets.module.inventory.model.ResultBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class InventoryDetailDeleteMyResultSubscriber extends RxSubscriber<ResultBean> {
    final InventoryDetailPresenter presenter;

    InventoryDetailDeleteMyResultSubscriber(InventoryDetailPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(ResultBean resultBean) {
        this.presenter.mView.returnDeleteMyResout(resultBean);
    }

    /**
     * Only text arrives, so this callback alone cannot tell the view which detail request failed.
     */
    @Override
    protected void _onError(String error) {
        this.presenter.mView.returnFail(error);
    }
}
