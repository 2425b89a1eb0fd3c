/*
 * Calls the model's getOtherSubscribe with the user id and page values, hands the
 * SubscribeItemBean result to OtherSubscribeSubscriber and adds the subscription to mRxManage.
 */
package com.velvenia.neets.module.personal.presenter;

import com.velvenia.neets.module.personal.contract.OtherSubscribeContract;

public class OtherSubscribePresenter extends OtherSubscribeContract.Presenter {

    @Override
    public void getOtherSubscribe(String userId, int pageNo, int pageSize) {
        mRxManage.add(mModel.getOtherSubscribe(userId,pageNo,pageSize)
                .subscribe(new OtherSubscribeSubscriber(this,mContext)));
    }
}
