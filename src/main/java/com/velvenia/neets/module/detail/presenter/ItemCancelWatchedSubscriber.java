/*
 * Sends the Result it receives to the item detail presenter's view through returnCancleWatched,
 * and routes any error message to returnFail on that view.
 */
package com.velvenia.neets.module.detail.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class ItemCancelWatchedSubscriber extends RxSubscriber<Result> {
    final ItemDetailPresenter presenter;

    ItemCancelWatchedSubscriber(ItemDetailPresenter itemDetailPresenter, Context context) {
        super(context);
        presenter = itemDetailPresenter;
    }

    @Override
    protected void _onNext(Result result) {
        // Unlike the series variant, this subscriber carries no list position, so the view gets
        // only the Result.
        presenter.mView.returnCancleWatched(result);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
