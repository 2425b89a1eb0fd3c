/*
 * Reports a successful like on a comment-list item to the ItemCommentPresenter's view as a
 * BaseMsgBean plus the row position, and sends error messages to returnFail.
 */
package com.velvenia.neets.module.detail.presenter;

import android.content.Context;

import com.velvenia.neets.model.BaseMsgBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class ItemLikeSubscriber extends RxSubscriber<BaseMsgBean> {
    final ItemCommentPresenter presenter;
    final int position;
    ItemLikeSubscriber(ItemCommentPresenter presenter, Context context, int position) {
        super(context);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    protected void _onNext(BaseMsgBean baseMsgBean) {
        // Mirrors the cancel-like subscriber but calls returnLike, using the position given when
        // the request was made.
        presenter.mView.returnLike(baseMsgBean, position);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
