/*
 * Delivers the home page's banner-and-list response to the view of the HomePagePresenter2 it was
 * built with; the bean goes to onGetBannerAndList and any error message to returnFail.
 */
package com.velvenia.neets.module.Discovery.presenter;

import android.content.Context;

import com.velvenia.neets.module.Discovery.model.BannerAndListBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class BannerAndListSubscriber extends RxSubscriber<BannerAndListBean> {


    final HomePagePresenter2 presenter;

    /**
     * The context is only passed up to the RxSubscriber constructor.
     */
    BannerAndListSubscriber(HomePagePresenter2 homePagePresenter, Context context) {
        super(context);
        this.presenter = homePagePresenter;
    }

    @Override
    protected void _onNext(BannerAndListBean bannerAndListBean) {
        presenter.mView.onGetBannerAndList(bannerAndListBean);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
