/*
 * Hands a received ResultBean to the InventoryDetailPresenter's view through returnAddResult and
 * failure text to returnFail, with no handling of the bean.
 */
package com.velvenia.neets.module.inventory.presenter;

import android.content.Context;

import com.velvenia.neets.module.inventory.model.ResultBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class InventoryDetailAddSubscriber extends RxSubscriber<ResultBean> {
    final InventoryDetailPresenter presenter;

    InventoryDetailAddSubscriber(InventoryDetailPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(ResultBean bean) {
        this.presenter.mView.returnAddResult(bean);
    }

    /**
     * The view gets only the message, the same callback every InventoryDetail subscriber uses.
     */
    @Override
    protected void _onError(String error) {
        this.presenter.mView.returnFail(error);
    }
}
