/*
 * Delivers one page of topic search results to the view's returnSearchTopic, and an error string
 * to returnFail; it uses only the context constructor of RxSubscriber, with no dialog flag.
 */
package com.velvenia.neets.module.search.presenter;

import android.content.Context;

import com.velvenia.neets.model.communitybean.SearchTopicBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class SearchTopicSubscriber extends RxSubscriber<SearchTopicBean> {
    final SearchCommunityResultPresenter presenter;

    SearchTopicSubscriber(SearchCommunityResultPresenter searchCommunityResultPresenter, Context context) {
        super(context);
        this.presenter = searchCommunityResultPresenter;
    }

    @Override
    protected void _onNext(SearchTopicBean topicBean) {
        presenter.mView.returnSearchTopic(topicBean);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
