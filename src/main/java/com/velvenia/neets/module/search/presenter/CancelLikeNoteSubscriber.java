/*
 * Receives the outcome of an unlike request for SearchCommunityResultPresenter: a result message
 * goes to the view's returnCancelLikeNote and an error string to returnFail.
 */
package com.velvenia.neets.module.search.presenter;

import android.content.Context;

import com.velvenia.neets.model.BaseMsgBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class CancelLikeNoteSubscriber extends RxSubscriber<BaseMsgBean> {
    final SearchCommunityResultPresenter presenter;

    CancelLikeNoteSubscriber(SearchCommunityResultPresenter searchCommunityResultPresenter, Context context) {
        // Uses the context-only superclass constructor, unlike HotTopicSubscriber, which also
        // passes a dialog flag.
        super(context);
        this.presenter = searchCommunityResultPresenter;
    }

    @Override
    protected void _onNext(BaseMsgBean baseMsgBean) {
        presenter.mView.returnCancelLikeNote(baseMsgBean);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
