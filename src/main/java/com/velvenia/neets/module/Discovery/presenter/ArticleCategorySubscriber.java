/*
 * Receives the article-category result for ArticleCategoryPresenter. A bean goes to the view's
 * returnArticleCategory and an error message goes to returnFail, both through the presenter's
 * mView. The Context is only passed up to RxSubscriber.
 */
package com.velvenia.neets.module.Discovery.presenter;

import android.content.Context;

import com.velvenia.neets.module.Discovery.model.ArticleCategoryBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class ArticleCategorySubscriber extends RxSubscriber<ArticleCategoryBean> {

    /**
     * mView is read through this reference at each callback, so the view used is whatever the
     * presenter holds at that moment.
     */
    final ArticleCategoryPresenter outerPresenter;

    ArticleCategorySubscriber(ArticleCategoryPresenter outerPresenter, Context context) {
        super(context);
        this.outerPresenter = outerPresenter;
    }

    @Override
    protected void _onNext(ArticleCategoryBean articleCategoryBean) {
        outerPresenter.mView.returnArticleCategory(articleCategoryBean);
    }

    @Override
    protected void _onError(String message) {
        outerPresenter.mView.returnFail(message);
    }
}
