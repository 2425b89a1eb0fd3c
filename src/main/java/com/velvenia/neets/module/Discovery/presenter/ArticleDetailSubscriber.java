/*
 * Forwards an article detail to the view's returnDetail, or an error message to returnFail. It
 * reaches the view through the presenter's mView at callback time, and the Context only goes to
 * RxSubscriber.
 */
package com.velvenia.neets.module.Discovery.presenter;

import android.content.Context;

import com.velvenia.neets.module.Discovery.model.ArticleDetailBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class ArticleDetailSubscriber extends RxSubscriber<ArticleDetailBean> {

    final ArticleDetailPresenter outerPresenter;

    ArticleDetailSubscriber(ArticleDetailPresenter outerPresenter, Context context) {
        super(context);
        this.outerPresenter = outerPresenter;
    }

    @Override
    protected void _onNext(ArticleDetailBean articleDetailBean) {
        outerPresenter.mView.returnDetail(articleDetailBean);
    }

    @Override
    protected void _onError(String message) {
        outerPresenter.mView.returnFail(message);
    }
}
