/*
 * Passes the whole List of UploadInventoryImageBean it receives to the EditInventoryPresenter's
 * view in a single returnUploadResult call, and routes failures to returnFail.
 */
package com.velvenia.neets.module.inventory.presenter;

import android.content.Context;

import com.velvenia.neets.module.inventory.model.UploadInventoryImageBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

import java.util.List;

class EditInventoryUploadSubscriber extends RxSubscriber<List<UploadInventoryImageBean>> {
    final EditInventoryPresenter presenter;

    EditInventoryUploadSubscriber(EditInventoryPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    /**
     * No check is made on the list, so an empty list still reaches the view as one call.
     */
    @Override
    protected void _onNext(List<UploadInventoryImageBean> uploadInventoryImageBean) {
        this.presenter.mView.returnUploadResult(uploadInventoryImageBean);
    }

    @Override
    protected void _onError(String error) {
        this.presenter.mView.returnFail(error);
    }
}
