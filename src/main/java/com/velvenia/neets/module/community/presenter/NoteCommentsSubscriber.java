/*
 * Delivers the comments page requested by VideoNotePresenter.getNoteComments to the view's
 * returnNoteComments, or the error message to returnFail.
 */
package com.velvenia.neets.module.community.presenter;

import android.content.Context;

import com.velvenia.neets.model.communitybean.NoteDetailsBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class NoteCommentsSubscriber extends RxSubscriber<NoteDetailsBean> {
    final VideoNotePresenter presenter;

    NoteCommentsSubscriber(VideoNotePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    /**
     * The comments arrive as a NoteDetailsBean, the same type that NoteDetailSubscriber receives
     * for the note itself.
     */
    @Override
    protected void _onNext(NoteDetailsBean noteComments) {
        presenter.mView.returnNoteComments(noteComments);
    }

    @Override
    protected void _onError(String msg) {
        presenter.mView.returnFail(msg);
    }
}
