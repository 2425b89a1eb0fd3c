/*
 * Delivers the hot topic list from SearchCommunityPresenter's request to the view's
 * returnHotTopic, and an error string to returnFail.
 */
package com.velvenia.neets.module.search.presenter;

import android.content.Context;

import com.velvenia.neets.model.communitybean.SearchHotTopicBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

import java.util.List;

class HotTopicSubscriber extends RxSubscriber<List<SearchHotTopicBean>> {
    final SearchCommunityPresenter presenter;

    HotTopicSubscriber(SearchCommunityPresenter searchCommunityPresenter, Context context, boolean showDialog) {
        // SearchCommunityPresenter passes true for showDialog; what the flag does is decided in
        // RxSubscriber.
        super(context, showDialog);
        this.presenter = searchCommunityPresenter;
    }

    @Override
    protected void _onNext(List<SearchHotTopicBean> topicBean) {
        presenter.mView.returnHotTopic(topicBean);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
