/*
 * Delivers a received ResultBean to the AllInventoryPresenter's view through returnDeleteMyResout,
 * and sends any failure message to the same view's returnFail.
 */
package com.velvenia.neets.module.inventory.presenter;

import android.content.Context;

import com.velvenia.neets.module.inventory.model.ResultBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class AllInventoryDeleteMyResultSubscriber extends RxSubscriber<ResultBean> {
    final AllInventoryPresenter presenter;

    AllInventoryDeleteMyResultSubscriber(AllInventoryPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(ResultBean resultBean) {
        this.presenter.mView.returnDeleteMyResout(resultBean);
    }

    /**
     * Only the error string arrives, so this callback alone does not tell the view which
     * AllInventory request failed.
     */
    @Override
    protected void _onError(String error) {
        this.presenter.mView.returnFail(error);
    }
}
