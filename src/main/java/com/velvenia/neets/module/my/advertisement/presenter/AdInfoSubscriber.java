/*
 * Relays the outcome of an advertisement-info request to the view held by an
 * AdvertisementPresenter: a delivered AdResult goes to returnGetAdInfo, and an error message goes
 * to returnFail.
 */
package com.velvenia.neets.module.my.advertisement.presenter;

import android.content.Context;

import com.velvenia.neets.module.mvp.rx.RxSubscriber;
import com.velvenia.neets.module.my.advertisement.result.AdResult;

class AdInfoSubscriber extends RxSubscriber<AdResult> {
    final AdvertisementPresenter presenter;

    AdInfoSubscriber(AdvertisementPresenter presenter, Context mContext, boolean showDialog) {
        super(mContext,showDialog);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(AdResult result) {
        // presenter.mView is read when the result arrives, not when the subscriber is built, so
        // the view must still be set at that point.
        presenter.mView.returnGetAdInfo(result);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
