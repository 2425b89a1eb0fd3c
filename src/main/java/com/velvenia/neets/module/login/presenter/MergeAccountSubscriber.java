/*
 * Receives the MergeResultBean from MergeAccountPresenter.mergeAccount and forwards it to the
 * view's returnMergeResult; errors go to returnFail. MergeResultSubscriber calls that same view
 * method with a plain Result, so the view must accept both types.
 */
package com.velvenia.neets.module.login.presenter;

import android.content.Context;

import com.velvenia.neets.module.login.model.MergeResultBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class MergeAccountSubscriber extends RxSubscriber<MergeResultBean> {
        final MergeAccountPresenter presenter;
        MergeAccountSubscriber(MergeAccountPresenter presenter, Context context) {
            super(context);
            this.presenter = presenter;
        }

        @Override
        protected void _onNext(MergeResultBean mergeResultBean) {
            presenter.mView.returnMergeResult(mergeResultBean);
        }

        @Override
        protected void _onError(String message) {
            presenter.mView.returnFail(message);
        }
    }
