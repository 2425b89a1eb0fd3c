/*
 * Asks the model for one page of a user's attention topics and routes the JsonObject result or
 * error through AttentionTopicSubscriber to the view; mRxManage keeps the subscription.
 */
package com.velvenia.neets.module.personal.presenter;

import com.velvenia.neets.module.personal.contract.PersonalAttentionTopicContract;

public class PersonalAttentionTopicPresenter extends PersonalAttentionTopicContract.Presenter {
    @Override
    public void getPersonalAttentionTopicList(String userId,int pageNo,int pageSize) {
        mRxManage.add(mModel.getPersonalAttentionTopicList(userId,pageNo,pageSize)
                .subscribe(new AttentionTopicSubscriber(this,mContext)));
    }
}
