/*
 * Drives the account-merge screen. mergeAccount, getUserInfo, mergeResult and bandJPush each
 * subscribe to the matching model call and register the subscription with mRxManage, and a
 * dedicated subscriber delivers success to mView or errors to returnFail. Only bandJPush passes an
 * explicit showDialog value, which is false.
 */
package com.velvenia.neets.module.login.presenter;

import com.velvenia.neets.module.login.contract.MergeAccountContract;

public class MergeAccountPresenter extends MergeAccountContract.Presenter {
    @Override
    public void mergeAccount(String json) {
        mRxManage.add(mModel.mergeAccount(json).subscribe(new MergeAccountSubscriber(this, mContext)));
    }

    @Override
    public void getUserInfo() {
        mRxManage.add(mModel.getUserInfo().subscribe(new MergeAccountUserInfoSubscriber(this, mContext)));
    }

    @Override
    public void mergeResult(String json) {
        mRxManage.add(mModel.mergeResult(json).subscribe(new MergeResultSubscriber(this, mContext)));
    }

    @Override
    public void bandJPush(String jpushId) {
        mRxManage.add(mModel.bandJPush(jpushId)
                .subscribe(new MergeBandJPushSubscriber(this, mContext, false)));
    }
}
