/*
 * Requests one page of a user's zan note list from the model; ZanNoteListSubscriber delivers the
 * result and mRxManage holds the subscription.
 */
package com.velvenia.neets.module.personal.presenter;

import com.velvenia.neets.module.personal.contract.MyZanNoteContract;

public class MyZanPresenter extends MyZanNoteContract.Presenter{

    @Override
    public void getZanNoteList(String userId,int pageNo,int pageSize) {
        mRxManage.add(mModel.getZanNoteList(userId,pageNo,pageSize)
                .subscribe(new ZanNoteListSubscriber(this,mContext)));
    }
}
