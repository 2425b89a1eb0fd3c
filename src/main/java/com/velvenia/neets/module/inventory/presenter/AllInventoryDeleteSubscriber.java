/*
 * Forwards a ResultBean to the AllInventoryPresenter's view via returnDeleteResult and failures to
 * returnFail, leaving all handling of the outcome to the view.
 */
package com.velvenia.neets.module.inventory.presenter;

import android.content.Context;

import com.velvenia.neets.module.inventory.model.ResultBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class AllInventoryDeleteSubscriber extends RxSubscriber<ResultBean> {
    /**
     * Final and package-private, so each subscriber stays bound to the one presenter given at
     * construction.
     */
    final AllInventoryPresenter presenter;

    AllInventoryDeleteSubscriber(AllInventoryPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(ResultBean bean) {
        this.presenter.mView.returnDeleteResult(bean);
    }

    @Override
    protected void _onError(String error) {
        this.presenter.mView.returnFail(error);
    }
}
