/*
 * Requests one page of a user's notes from the model; PersonalNoteSubscriber sends the outcome to
 * the view and mRxManage holds the subscription.
 */
package com.velvenia.neets.module.personal.presenter;

import com.velvenia.neets.module.personal.contract.PersonalNoteContract;

public class PersonalNotePresenter extends PersonalNoteContract.Presenter {
    @Override
    public void getPersonalNoteList(String userId, int pageNo, int pageSize) {
        mRxManage.add(mModel.getPersonalNoteList(userId,pageNo,pageSize)
                .subscribe(new PersonalNoteSubscriber(this,mContext)));
    }
}
