/*
 * Delivers the hot list from RecommendInventoryPresenter.getHotInventory to the view's
 * returnHotInventory, and any error message to returnFail.
 */
package com.velvenia.neets.module.inventory.presenter;

import android.content.Context;

import com.velvenia.neets.module.inventory.model.HotInventoryBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class HotInventorySubscriber extends RxSubscriber<HotInventoryBean> {
    final RecommendInventoryPresenter recommendInventoryPresenter;

    HotInventorySubscriber(RecommendInventoryPresenter recommendInventoryPresenter, Context context) {
        super(context);
        this.recommendInventoryPresenter = recommendInventoryPresenter;
    }

    @Override
    protected void _onNext(HotInventoryBean hotInventoryBean) {
        recommendInventoryPresenter.mView.returnHotInventory(hotInventoryBean);
    }

    @Override
    protected void _onError(String message) {
        // RecommendListSubscriber uses the same returnFail, so from this call the view cannot tell
        // which list failed.
        recommendInventoryPresenter.mView.returnFail(message);
    }
}
