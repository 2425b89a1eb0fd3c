/*
 * Delivers the article list fetched by TopicHomePresenter.getArticleList to the presenter's view
 * through getArticleResult, or forwards the error message to returnFail.
 */
package com.velvenia.neets.module.community.presenter;

import android.content.Context;

import com.velvenia.neets.model.communitybean.CommunityArticleBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class ArticleListSubscriber extends RxSubscriber<CommunityArticleBean> {
    final TopicHomePresenter presenter;

    /**
     * Uses the one-argument RxSubscriber constructor, so no showDialog flag is chosen here, unlike
     * the VideosModulePresenter subscribers.
     */
    ArticleListSubscriber(TopicHomePresenter presenter,Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(CommunityArticleBean data) {
        presenter.mView.getArticleResult(data);
    }

    @Override
    protected void _onError(String msg) {
        presenter.mView.returnFail(msg);
    }
}
