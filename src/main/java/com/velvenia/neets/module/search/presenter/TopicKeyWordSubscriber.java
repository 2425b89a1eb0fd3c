/*
 * Delivers topics matched to a search keyword to the view's returnTopicKeyWord for
 * SearchCommunityPresenter, and an error string to returnFail; unlike HotTopicSubscriber it passes
 * no showDialog flag to RxSubscriber.
 */
package com.velvenia.neets.module.search.presenter;

import android.content.Context;

import com.velvenia.neets.model.communitybean.SearchHotTopicBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

import java.util.List;

class TopicKeyWordSubscriber extends RxSubscriber<List<SearchHotTopicBean>> {
    final SearchCommunityPresenter presenter;

    TopicKeyWordSubscriber(SearchCommunityPresenter searchCommunityPresenter, Context context) {
        super(context);
        this.presenter = searchCommunityPresenter;
    }

    @Override
    protected void _onNext(List<SearchHotTopicBean> topicBean) {
        presenter.mView.returnTopicKeyWord(topicBean);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
