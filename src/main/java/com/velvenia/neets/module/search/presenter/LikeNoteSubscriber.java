/*
 * Receives the outcome of a like request for SearchCommunityResultPresenter, passing a result
 * message to the view's returnLikeNote and an error string to returnFail; it reaches the view
 * through the presenter's mView field.
 */
package com.velvenia.neets.module.search.presenter;

import android.content.Context;

import com.velvenia.neets.model.BaseMsgBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class LikeNoteSubscriber extends RxSubscriber<BaseMsgBean> {
    final SearchCommunityResultPresenter presenter;

    LikeNoteSubscriber(SearchCommunityResultPresenter searchCommunityResultPresenter, Context context) {
        super(context);
        this.presenter = searchCommunityResultPresenter;
    }

    @Override
    protected void _onNext(BaseMsgBean baseMsgBean) {
        presenter.mView.returnLikeNote(baseMsgBean);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
