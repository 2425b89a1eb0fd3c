/*
 * Delivers the subscription list to the view's returnSubscribe as a SubScribeBean, or an error
 * message to returnFail, through the presenter's mView at callback time.
 */
package com.velvenia.neets.module.Discovery.presenter;

import android.content.Context;

import com.velvenia.neets.module.Discovery.model.SubScribeBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class DiscoverySubscribeSubscriber extends RxSubscriber<SubScribeBean> {

    final DiscoveryPresenter outerPresenter;

    DiscoverySubscribeSubscriber(DiscoveryPresenter outerPresenter, Context context) {
        super(context);
        this.outerPresenter = outerPresenter;
    }

    @Override
    protected void _onNext(SubScribeBean subScribeBean) {
        outerPresenter.mView.returnSubscribe(subScribeBean);
    }

    @Override
    protected void _onError(String message) {
        outerPresenter.mView.returnFail(message);
    }
}
