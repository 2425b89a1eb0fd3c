/*
 * Passes the hot-word response from an Rx stream to the NewDiscoveryPresenter's view via
 * returnHotWord; on failure the error message goes to returnFail instead.
 */
package com.velvenia.neets.module.Discovery.presenter;

import android.content.Context;

import com.velvenia.neets.module.Discovery.model.HotWordBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class HotWordSubscriber extends RxSubscriber<HotWordBean> {

    final NewDiscoveryPresenter presenter;

    HotWordSubscriber(NewDiscoveryPresenter newDiscoveryPresenter, Context context) {
        super(context);
        this.presenter = newDiscoveryPresenter;
    }

    @Override
    protected void _onNext(HotWordBean hotWordBean) {
        // The view is looked up through the presenter on each emission.
        presenter.mView.returnHotWord(hotWordBean);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
