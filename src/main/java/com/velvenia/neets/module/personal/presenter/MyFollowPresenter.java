/*
 * Requests one page of a user's follow list from the model; FollowListSubscriber delivers the
 * result and mRxManage holds the subscription.
 */
package com.velvenia.neets.module.personal.presenter;

import com.velvenia.neets.module.personal.contract.MyFollowContract;

public class MyFollowPresenter extends MyFollowContract.Presenter{

    @Override
    public void getFollowList(String userId,int pageNo,int pageSize) {
        mRxManage.add(mModel.getFollowList(userId,pageNo,pageSize)
                .subscribe(new FollowListSubscriber(this,mContext)));
    }
}
