/*
 * Reports the outcome of cancelling a like on a comment-list item to the ItemCommentPresenter's
 * view, passing the BaseMsgBean along with the row position captured at construction.
 */
package com.velvenia.neets.module.detail.presenter;

import android.content.Context;

import com.velvenia.neets.model.BaseMsgBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class ItemCancelLikeSubscriber extends RxSubscriber<BaseMsgBean> {
    final ItemCommentPresenter presenter;
    /**
     * Fixed when the request starts and passed back unchanged, so the view can match the reply to
     * its row.
     */
    final int position;
    ItemCancelLikeSubscriber(ItemCommentPresenter presenter, Context context, int position) {
        super(context);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    protected void _onNext(BaseMsgBean baseMsgBean) {
        presenter.mView.returnCalcleLike(baseMsgBean, position);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
