/*
 * Receives the reply to an ad info request and hands it to the presenter's view: a successful
 * AdResult goes to returnGetAdInfo and an error message goes to returnFail.
 */
package com.velvenia.neets.module.my.presenter;

import android.content.Context;

import com.velvenia.neets.module.mvp.rx.RxSubscriber;
import com.velvenia.neets.module.my.advertisement.result.AdResult;

class AdInfoSubscriber extends RxSubscriber<AdResult> {
    final AdPresenter presenter;

    AdInfoSubscriber(AdPresenter presenter, Context context, boolean showDialog) {
        // showDialog is forwarded unchanged to RxSubscriber, and AdPresenter.getAdInfo passes true
        // here.
        super(context, showDialog);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(AdResult adResult) {
        presenter.mView.returnGetAdInfo(adResult);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
