/*
 * Relays the getOtherSubscribe result to OtherSubscribePresenter's view; unlike the JsonObject
 * subscribers beside it, this one receives an already typed SubscribeItemBean and passes it to
 * returnSubscribeList, while errors go to returnFail.
 */
package com.velvenia.neets.module.personal.presenter;

import android.content.Context;

import com.velvenia.neets.module.inventory.model.SubscribeItemBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class OtherSubscribeSubscriber extends RxSubscriber<SubscribeItemBean> {

    final OtherSubscribePresenter presenter;

    OtherSubscribeSubscriber(OtherSubscribePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(SubscribeItemBean subscribeItemBean) {
        presenter.mView.returnSubscribeList(subscribeItemBean);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
