/*
 * Delivers a SubScribeBean from an Rx stream to onGetSubscribe on the HomePagePresenter2's view,
 * or reports the error message via returnFail.
 */
package com.velvenia.neets.module.Discovery.presenter;

import android.content.Context;

import com.velvenia.neets.module.Discovery.model.SubScribeBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class SubscribeSubscriber extends RxSubscriber<SubScribeBean> {


    final HomePagePresenter2 presenter;

    /**
     * The context only goes to the RxSubscriber constructor; this class keeps just the presenter.
     */
    SubscribeSubscriber(HomePagePresenter2 homePagePresenter, Context context) {
        super(context);
        this.presenter = homePagePresenter;
    }

    @Override
    protected void _onNext(SubScribeBean bean) {
        presenter.mView.onGetSubscribe(bean);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
