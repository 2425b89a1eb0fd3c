/*
 * Delivers the NoteVideosModuleBean loaded by VideosModulePresenter.getVideosModule to the view's
 * returnVideosModule, or the error message to returnFail.
 */
package com.velvenia.neets.module.community.presenter;

import android.content.Context;

import com.velvenia.neets.model.communitybean.NoteVideosModuleBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class VideosModuleSubscriber extends RxSubscriber<NoteVideosModuleBean> {
    final VideosModulePresenter presenter;

    /**
     * The presenter is held only to reach its mView from the callbacks, and showDialog goes
     * unchanged to RxSubscriber.
     */
    VideosModuleSubscriber(VideosModulePresenter presenter, Context context, boolean showDialog) {
        super(context, showDialog);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(NoteVideosModuleBean noteVideosModuleBean) {
        presenter.mView.returnVideosModule(noteVideosModuleBean);
    }

    @Override
    protected void _onError(String msg) {
        presenter.mView.returnFail(msg);
    }
}
