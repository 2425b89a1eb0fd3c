/*
 * Presenter for an item's notes: it loads a page of notes and likes or unlikes one note, each by
 * subscribing to an mModel observable and adding the subscription to mRxManage.
 */
package com.velvenia.neets.module.detail.presenter;

import com.velvenia.neets.module.detail.contract.ItemConmmentContract;

public class ItemCommentPresenter extends ItemConmmentContract.Presenter {
    @Override
    public void getItemNote(String itemId, int pageNo, int pageSize) {
        mRxManage.add(mModel.getItemNote(itemId, pageNo, pageSize).subscribe(new ItemNoteSubscriber(this, mContext)));
    }

    @Override
    public void likeNote(String noteId, int postion) {
        // The list position is handed to the subscriber along with the presenter and context.
        mRxManage.add(mModel.likeNote(noteId).subscribe(new ItemLikeSubscriber(this, mContext, postion)));
    }

    @Override
    public void cancelLikeNote(String noteId, int postion) {
        mRxManage.add(mModel.cancelLikeNote(noteId).subscribe(new ItemCancelLikeSubscriber(this, mContext, postion)));
    }

}
