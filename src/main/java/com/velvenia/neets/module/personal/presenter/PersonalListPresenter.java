/*
 * Requests one page of the personal list for a user from the model; PersonalListSubscriber
 * forwards the outcome and mRxManage holds the subscription.
 */
package com.velvenia.neets.module.personal.presenter;

import com.velvenia.neets.module.personal.contract.PersonalListContract;

public class PersonalListPresenter extends PersonalListContract.Presenter{
    @Override
    public void getPersonalList(String userId,int pageNo,int pageSize) {
        mRxManage.add(mModel.getPersonalList(userId,pageNo,pageSize)
                .subscribe(new PersonalListSubscriber(this,mContext)));
    }
}
