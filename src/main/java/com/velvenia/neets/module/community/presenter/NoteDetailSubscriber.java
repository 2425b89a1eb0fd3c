/*
 * Passes a note's NoteDetailsBean from VideoNotePresenter.getNoteDetail to the view's
 * returnNoteDetail, and sends any error message to returnFail.
 */
package com.velvenia.neets.module.community.presenter;

import android.content.Context;

import com.velvenia.neets.model.communitybean.NoteDetailsBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class NoteDetailSubscriber extends RxSubscriber<NoteDetailsBean> {
    final VideoNotePresenter presenter;

    /**
     * VideoNotePresenter passes showDialog as true for the detail request, while the comments
     * request builds its subscriber without the flag.
     */
    NoteDetailSubscriber(VideoNotePresenter presenter, Context context, boolean showDialog) {
        super(context, showDialog);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(NoteDetailsBean notes) {
        presenter.mView.returnNoteDetail(notes);
    }

    @Override
    protected void _onError(String msg) {
        presenter.mView.returnFail(msg);
    }
}
