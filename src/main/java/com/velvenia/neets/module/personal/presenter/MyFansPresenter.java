/*
 * Requests one page of a user's fans from the model, delivers it through FansListSubscriber and
 * registers the subscription with mRxManage.
 */
package com.velvenia.neets.module.personal.presenter;

import com.velvenia.neets.module.personal.contract.MyFansContract;

public class MyFansPresenter extends MyFansContract.Presenter{
    @Override
    public void getFansList(String userId,int pageNo,int pageSize) {
        mRxManage.add(mModel.getFansList(userId,pageNo,pageSize)
                .subscribe(new FansListSubscriber(this,mContext)));
    }
}
