/*
 * Delivers the list of LinkBean items from an Rx stream to the video play presenter's view through
 * returnLinkList; errors reach that view's returnFail as a message.
 */
package com.velvenia.neets.module.detail.presenter;

import android.content.Context;

import com.velvenia.neets.module.detail.bean.LinkBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

import java.util.List;

class LinkListSubscriber extends RxSubscriber<List<LinkBean>> {
    final VideoPlayPresenter presenter;

    LinkListSubscriber(VideoPlayPresenter videoPlayPresenter, Context context) {
        super(context);
        presenter = videoPlayPresenter;
    }

    @Override
    protected void _onNext(List<LinkBean> response) {
        // The list goes on as received, empty or not, so any handling of an empty list is up to
        // the view.
        presenter.mView.returnLinkList(response);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
