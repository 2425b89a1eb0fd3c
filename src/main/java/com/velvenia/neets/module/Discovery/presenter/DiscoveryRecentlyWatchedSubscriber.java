/*
 * Delivers the recent-watch result to the view's returnRecentlyWatched, or an error message to
 * returnFail. It is typed on SubScribeBean, the same bean the subscription list uses.
 */
package com.velvenia.neets.module.Discovery.presenter;

import android.content.Context;

import com.velvenia.neets.module.Discovery.model.SubScribeBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class DiscoveryRecentlyWatchedSubscriber extends RxSubscriber<SubScribeBean> {

    final DiscoveryPresenter outerPresenter;

    DiscoveryRecentlyWatchedSubscriber(DiscoveryPresenter outerPresenter, Context context) {
        super(context);
        this.outerPresenter = outerPresenter;
    }

    @Override
    protected void _onNext(SubScribeBean subScribeBean) {
        outerPresenter.mView.returnRecentlyWatched(subScribeBean);
    }

    @Override
    protected void _onError(String message) {
        outerPresenter.mView.returnFail(message);
    }
}
