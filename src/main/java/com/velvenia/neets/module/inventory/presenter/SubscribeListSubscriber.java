/*
 * Sends the SubScribeBean from MyInventoryPresenter.getSubscribe to the view's returnSubscribe, or
 * the error message to returnFail.
 */
package com.velvenia.neets.module.inventory.presenter;

import android.content.Context;

import com.velvenia.neets.module.Discovery.model.SubScribeBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class SubscribeListSubscriber extends RxSubscriber<SubScribeBean> {
    final MyInventoryPresenter myInventoryPresenter;

    SubscribeListSubscriber(MyInventoryPresenter myInventoryPresenter, Context context) {
        super(context);
        this.myInventoryPresenter = myInventoryPresenter;
    }

    @Override
    protected void _onNext(SubScribeBean subScribeBean) {
        // The bean is passed as is, so an empty result reaches the view unchanged.
        myInventoryPresenter.mView.returnSubscribe(subScribeBean);
    }

    @Override
    protected void _onError(String message) {
        myInventoryPresenter.mView.returnFail(message);
    }
}
