/*
 * Delivers a page of articles to the view's returnArticleList, or an error message to returnFail.
 * It reaches the view through the presenter's mView each time a callback fires, and the Context is
 * used only by RxSubscriber.
 */
package com.velvenia.neets.module.Discovery.presenter;

import android.content.Context;

import com.velvenia.neets.module.Discovery.model.ArticleFragmentBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class ArticleFragmentSubscriber extends RxSubscriber<ArticleFragmentBean> {

    final ArticleFragmentPresenter outerPresenter;

    ArticleFragmentSubscriber(ArticleFragmentPresenter outerPresenter, Context context) {
        super(context);
        this.outerPresenter = outerPresenter;
    }

    @Override
    protected void _onNext(ArticleFragmentBean articleFragmentBean) {
        outerPresenter.mView.returnArticleList(articleFragmentBean);
    }

    @Override
    protected void _onError(String message) {
        outerPresenter.mView.returnFail(message);
    }
}
