/*
 * Delivers the SearchTopicBean page from MoreTopicPresenter.searchTopic to the view's
 * returnSearchTopic, or the error message to returnFail.
 */
package com.velvenia.neets.module.community.presenter;

import android.content.Context;

import com.velvenia.neets.model.communitybean.SearchTopicBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class SearchTopicSubscriber extends RxSubscriber<SearchTopicBean> {
    final MoreTopicPresenter presenter;

    /**
     * Tied to MoreTopicPresenter, which passes only itself and its context.
     */
    SearchTopicSubscriber(MoreTopicPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(SearchTopicBean data) {
        presenter.mView.returnSearchTopic(data);
    }

    @Override
    protected void _onError(String msg) {
        presenter.mView.returnFail(msg);
    }
}
