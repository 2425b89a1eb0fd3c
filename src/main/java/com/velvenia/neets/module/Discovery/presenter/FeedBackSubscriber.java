/*
 * Reports a completed feedback submission to the HomePagePresenter2's view, keeping the content id
 * and feedback type given at construction so the view learns which item was reported.
 */
package com.velvenia.neets.module.Discovery.presenter;

import android.content.Context;

import com.velvenia.neets.model.BaseMsgBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class FeedBackSubscriber extends RxSubscriber<BaseMsgBean> {
    final String contentId;
    final int feedbackType;


    final HomePagePresenter2 presenter;

    FeedBackSubscriber(HomePagePresenter2 homePagePresenter, Context context, String contentId, int feedbackType) {
        super(context);
        this.presenter = homePagePresenter;
        this.contentId = contentId;
        this.feedbackType = feedbackType;

    }

    @Override
    protected void _onNext(BaseMsgBean baseMsgBean) {
        // The BaseMsgBean itself is not read; each emission calls onFeedBack with the stored id
        // and type.
        presenter.mView.onFeedBack(contentId, feedbackType);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
