/*
 * Receives the Result of MergeAccountPresenter.mergeResult and passes it to the view's
 * returnMergeResult, which MergeAccountSubscriber also uses for a MergeResultBean. Error messages
 * go to returnFail.
 */
package com.velvenia.neets.module.login.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class MergeResultSubscriber extends RxSubscriber<Result> {
        final MergeAccountPresenter presenter;
        MergeResultSubscriber(MergeAccountPresenter presenter, Context context) {
            super(context);
            this.presenter = presenter;
        }

        @Override
        protected void _onNext(Result result) {
            presenter.mView.returnMergeResult(result);
        }

        @Override
        protected void _onError(String message) {
            presenter.mView.returnFail(message);
        }
    }
