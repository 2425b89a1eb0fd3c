/*
 * Forwards an article result from an Rx stream to the DiscoveryPresenter's view: a successful
 * ArticleBean goes to returnGetArticle, and a failure message goes to returnFail.
 */
package com.velvenia.neets.module.Discovery.presenter;

import android.content.Context;

import com.velvenia.neets.module.Discovery.model.ArticleBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class ArticleSubscriber extends RxSubscriber<ArticleBean> {
    final DiscoveryPresenter presenter;

    ArticleSubscriber(DiscoveryPresenter discoveryPresenter, Context context) {
        super(context);
        this.presenter = discoveryPresenter;
    }

    @Override
    protected void _onNext(ArticleBean articleBean) {
        // mView is read through the presenter at delivery time, not captured at construction.
        presenter.mView.returnGetArticle(articleBean);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
