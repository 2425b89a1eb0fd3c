/*
 * Passes each SubscribeItemBean it receives to the AllSubscribePresenter's view through
 * returnBytime, reading presenter.mView at the moment of delivery.
 */
package com.velvenia.neets.module.inventory.presenter;

import android.content.Context;

import com.velvenia.neets.module.inventory.model.SubscribeItemBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class AllSubscribeByTimeSubscriber extends RxSubscriber<SubscribeItemBean> {
    final AllSubscribePresenter presenter;

    AllSubscribeByTimeSubscriber(AllSubscribePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(SubscribeItemBean subscribeItemBean) {
        this.presenter.mView.returnBytime(subscribeItemBean);
    }

    /**
     * Failures go to returnFail as plain text, shared with every other AllSubscribe subscriber
     * shown here.
     */
    @Override
    protected void _onError(String error) {
        this.presenter.mView.returnFail(error);
    }
}
