/*
 * Passes the hot-topic keyword list from TopicHomePresenter.getHotTopics to the view's
 * onGetHotTopicSuccess.
 */
package com.velvenia.neets.module.community.presenter;

import android.content.Context;

import com.velvenia.neets.model.communitybean.SearchKeyWord;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

import java.util.List;

class HotTopicsSubscriber extends RxSubscriber<List<SearchKeyWord>> {
    final TopicHomePresenter presenter;

    HotTopicsSubscriber(TopicHomePresenter presenter,Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(List<SearchKeyWord> data) {
        presenter.mView.onGetHotTopicSuccess(data);
    }

    /**
     * Unlike the other TopicHomePresenter subscribers, failures here go to a separate
     * onGetHotTopicFailure callback rather than the shared returnFail, so a hot-topic failure
     * reaches the view apart from article and topic-home failures.
     */
    @Override
    protected void _onError(String msg) {
        presenter.mView.onGetHotTopicFailure(msg);
    }
}
