/*
 * Hands the SearchKeyWord list loaded by LookMoreTopicPresenter.lookMoreTopics to the view's
 * onLookMoreTopicSuccess, and sends errors to returnFail.
 */
package com.velvenia.neets.module.community.presenter;

import android.content.Context;

import com.velvenia.neets.model.communitybean.SearchKeyWord;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

import java.util.List;

class LookMoreTopicSubscriber extends RxSubscriber<List<SearchKeyWord>> {
    final LookMoreTopicPresenter presenter;

    LookMoreTopicSubscriber(LookMoreTopicPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    /**
     * Receives the same element type as HotTopicsSubscriber but reports through a different view
     * callback.
     */
    @Override
    protected void _onNext(List<SearchKeyWord> data) {
        presenter.mView.onLookMoreTopicSuccess(data);
    }

    @Override
    protected void _onError(String msg) {
        presenter.mView.returnFail(msg);
    }
}
