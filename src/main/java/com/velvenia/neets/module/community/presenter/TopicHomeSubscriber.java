/*
 * Hands the TopicHomeBean page from TopicHomePresenter.getTopicHomeList to the view's
 * returnTopicHome, and sends an error message to returnFail.
 */
package com.velvenia.neets.module.community.presenter;

import android.content.Context;

import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class TopicHomeSubscriber extends RxSubscriber<TopicHomeBean> {
    final TopicHomePresenter presenter;

    /**
     * Shares its TopicHomePresenter with HotTopicsSubscriber and ArticleListSubscriber, so all
     * three report to the same view.
     */
    TopicHomeSubscriber(TopicHomePresenter presenter,Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(TopicHomeBean topicHome) {
        presenter.mView.returnTopicHome(topicHome);
    }

    @Override
    protected void _onError(String msg) {
        presenter.mView.returnFail(msg);
    }
}
