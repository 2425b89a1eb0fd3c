/*
 * Delivers a page of recommended videos to the view's returnRecommendVideo as a RecommendItem, or
 * an error message to returnFail, through the presenter's mView.
 */
package com.velvenia.neets.module.Discovery.presenter;

import android.content.Context;

import com.velvenia.neets.module.detail.bean.RecommendItem;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class DiscoveryRecommendVideoSubscriber extends RxSubscriber<RecommendItem> {

    final DiscoveryPresenter outerPresenter;

    DiscoveryRecommendVideoSubscriber(DiscoveryPresenter outerPresenter, Context context) {
        super(context);
        this.outerPresenter = outerPresenter;
    }

    @Override
    protected void _onNext(RecommendItem recommendItem) {
        outerPresenter.mView.returnRecommendVideo(recommendItem);
    }

    @Override
    protected void _onError(String message) {
        outerPresenter.mView.returnFail(message);
    }
}
