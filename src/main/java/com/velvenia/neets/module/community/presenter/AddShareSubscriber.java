/*
 * Receives the result of an add-share request made by VideosModulePresenter and hands it to that
 * presenter's view. A success goes to returnAddShare, and an error message goes to returnFail.
 */
package com.velvenia.neets.module.community.presenter;

import android.content.Context;

import com.velvenia.neets.model.BaseMsgBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class AddShareSubscriber extends RxSubscriber<BaseMsgBean> {
    final VideosModulePresenter presenter;

    /**
     * showDialog is passed straight to the RxSubscriber constructor, and
     * VideosModulePresenter.addShare passes true.
     */
    AddShareSubscriber(VideosModulePresenter presenter, Context context, boolean showDialog) {
        super(context, showDialog);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(BaseMsgBean result) {
        presenter.mView.returnAddShare(result);
    }

    @Override
    protected void _onError(String msg) {
        presenter.mView.returnFail(msg);
    }
}
