/*
 * Forwards the RecommendInventoryBean from RecommendInventoryPresenter.getRecommendInventoryList
 * to the view's returnRecommendList, or the error message to returnFail.
 */
package com.velvenia.neets.module.inventory.presenter;

import android.content.Context;

import com.velvenia.neets.module.inventory.model.RecommendInventoryBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

/**
 * Delivers the recommended list to its view.
 */
class RecommendListSubscriber extends RxSubscriber<RecommendInventoryBean> {
    /**
     * Read by both callbacks, which look up its mView at delivery time rather than at
     * construction.
     */
    final RecommendInventoryPresenter recommendInventoryPresenter;

    RecommendListSubscriber(RecommendInventoryPresenter recommendInventoryPresenter, Context context) {
        super(context);
        this.recommendInventoryPresenter = recommendInventoryPresenter;
    }

    @Override
    protected void _onNext(RecommendInventoryBean recommendInventoryBean) {
        recommendInventoryPresenter.mView.returnRecommendList(recommendInventoryBean);
    }

    @Override
    protected void _onError(String message) {
        // Shares returnFail with HotInventorySubscriber, so the view gets no hint of which request
        // failed.
        recommendInventoryPresenter.mView.returnFail(message);
    }
}
