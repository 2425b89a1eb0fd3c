/*
 * Home-page counterpart for recently watched data: a RecentlyWatchedBean emitted by the stream
 * goes to onGetRecentlyWatched on the HomePagePresenter2's view, and an error message goes to
 * returnFail.
 */
package com.velvenia.neets.module.Discovery.presenter;

import android.content.Context;

import com.velvenia.neets.module.Discovery.model.RecentlyWatchedBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class RecentlyWatchedSubscriber extends RxSubscriber<RecentlyWatchedBean> {


    final HomePagePresenter2 presenter;

    RecentlyWatchedSubscriber(HomePagePresenter2 homePagePresenter, Context context) {
        super(context);
        this.presenter = homePagePresenter;
    }

    @Override
    protected void _onNext(RecentlyWatchedBean watchedBean) {
        presenter.mView.onGetRecentlyWatched(watchedBean);
    }

    /**
     * Error handling matches every other subscriber in this package.
     */
    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
