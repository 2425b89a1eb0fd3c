/*
 * Delivers an item's ItemTopicBean to the ItemCommentPresenter's view through returnGetItemNote,
 * and failure messages through returnFail.
 */
package com.velvenia.neets.module.detail.presenter;

import android.content.Context;

import com.velvenia.neets.module.detail.bean.ItemTopicBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class ItemNoteSubscriber extends RxSubscriber<ItemTopicBean> {
    final ItemCommentPresenter presenter;
    ItemNoteSubscriber(ItemCommentPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(ItemTopicBean itemNoteBean) {
        // No position is carried, so the view receives the whole bean for the current item.
        presenter.mView.returnGetItemNote(itemNoteBean);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
