/*
 * Completes VideosModulePresenter.likeNote by giving the BaseMsgBean reply to the view's
 * returnLikeNote, or the error message to returnFail.
 */
package com.velvenia.neets.module.community.presenter;

import android.content.Context;

import com.velvenia.neets.model.BaseMsgBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class LikeNoteSubscriber extends RxSubscriber<BaseMsgBean> {
    final VideosModulePresenter presenter;

    /**
     * Mirrors CancelLikeNoteSubscriber, and the two differ only in which view success callback
     * they call.
     */
    LikeNoteSubscriber(VideosModulePresenter presenter, Context context, boolean showDialog) {
        super(context, showDialog);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(BaseMsgBean result) {
        presenter.mView.returnLikeNote(result);
    }

    @Override
    protected void _onError(String msg) {
        presenter.mView.returnFail(msg);
    }
}
