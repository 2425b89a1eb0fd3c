/*
 * Forwards the Result it receives to the share inventory presenter's view through returnResult,
 * and sends any error message to returnFail on that view.
 */
package com.velvenia.neets.module.detail.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class ShareInventorySubscriber extends RxSubscriber<Result> {
    final ShareInventoryPresenter presenter;

    ShareInventorySubscriber(ShareInventoryPresenter shareInventoryPresenter, Context context) {
        super(context);
        presenter = shareInventoryPresenter;
    }

    @Override
    protected void _onNext(Result response) {
        // The Result is not examined here, so deciding between success and failure is left to the
        // view.
        presenter.mView.returnResult(response);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
