/*
 * Fetches a user's info by id from the model; UserInfoSubscriber delivers it to the view and
 * mRxManage holds the subscription.
 */
package com.velvenia.neets.module.personal.presenter;

import com.velvenia.neets.module.personal.contract.PersonalHomePageContract;

public class PersonalHomePagePersenter extends PersonalHomePageContract.Presenter {

    @Override
    public void getUserInfo(String userId) {
        mRxManage.add(mModel.getUserInfo(userId)
        .subscribe(new UserInfoSubscriber(this,mContext)));
    }
}
