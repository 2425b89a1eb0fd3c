/*
 * Fetches a note's details and a page of its comments through the model. These are two separate
 * requests whose subscribers both report to this presenter's view.
 */
package com.velvenia.neets.module.community.presenter;

import com.velvenia.neets.module.community.contract.VideoNoteContract;

public class VideoNotePresenter extends VideoNoteContract.Presenter {
    /**
     * Of the two requests, only this one passes true as the subscriber's showDialog flag.
     */
    @Override
    public void getNoteDetail(String id) {
        mRxManage.add(mModel.getNoteDetail(id)
                .subscribe(new NoteDetailSubscriber(this, mContext,true)));
    }

    @Override
    public void getNoteComments(String id, int pageNo, int pageSize) {
        mRxManage.add(mModel.getNoteComments(id,pageNo,pageSize)
                .subscribe(new NoteCommentsSubscriber(this, mContext)));
    }
}
