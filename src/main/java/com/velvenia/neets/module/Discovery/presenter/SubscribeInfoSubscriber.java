/*
 * Passes a single MultDiscoveryInfo from an Rx stream to the NewDiscoveryPresenter's view via
 * returnSubscribe; failures are reported as a message through returnFail.
 */
package com.velvenia.neets.module.Discovery.presenter;

import android.content.Context;

import com.velvenia.neets.module.Discovery.model.MultDiscoveryInfo;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class SubscribeInfoSubscriber extends RxSubscriber<MultDiscoveryInfo> {


    final NewDiscoveryPresenter presenter;

    SubscribeInfoSubscriber(NewDiscoveryPresenter newDiscoveryPresenter, Context context) {
        super(context);
        this.presenter = newDiscoveryPresenter;
    }

    @Override
    protected void _onNext(MultDiscoveryInfo bean) {
        // The bean is forwarded as is; nothing here inspects it.
        presenter.mView.returnSubscribe(bean);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
