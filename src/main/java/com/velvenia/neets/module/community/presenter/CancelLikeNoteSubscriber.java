/*
 * Routes the outcome of VideosModulePresenter.cancelLikeNote to the view. The BaseMsgBean reply
 * goes to returnCancelLikeNote and an error message goes to returnFail, the same failure path the
 * like request uses.
 */
package com.velvenia.neets.module.community.presenter;

import android.content.Context;

import com.velvenia.neets.model.BaseMsgBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class CancelLikeNoteSubscriber extends RxSubscriber<BaseMsgBean> {
    final VideosModulePresenter presenter;

    /**
     * The presenter is read only inside the callbacks, so its mView must be set by the time the
     * response arrives.
     */
    CancelLikeNoteSubscriber(VideosModulePresenter presenter, Context context, boolean showDialog) {
        super(context, showDialog);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(BaseMsgBean result) {
        presenter.mView.returnCancelLikeNote(result);
    }

    @Override
    protected void _onError(String msg) {
        presenter.mView.returnFail(msg);
    }
}
