/*
 * Hands a single MultDiscoveryInfo emitted by an Rx stream to the NewDiscoveryPresenter's view via
 * returnRecentlyWatched, and reports a failure through returnFail.
 */
package com.velvenia.neets.module.Discovery.presenter;

import android.content.Context;

import com.velvenia.neets.module.Discovery.model.MultDiscoveryInfo;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class RecentlyWatchedInfoSubscriber extends RxSubscriber<MultDiscoveryInfo> {

    final NewDiscoveryPresenter presenter;

    /**
     * The presenter reference is kept so both callbacks can reach its current mView.
     */
    RecentlyWatchedInfoSubscriber(NewDiscoveryPresenter newDiscoveryPresenter, Context context) {
        super(context);
        this.presenter = newDiscoveryPresenter;
    }

    @Override
    protected void _onNext(MultDiscoveryInfo recentlyWatchedBean) {
        presenter.mView.returnRecentlyWatched(recentlyWatchedBean);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
