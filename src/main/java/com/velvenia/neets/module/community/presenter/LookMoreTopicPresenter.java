/*
 * Loads the topic keyword list for a module id through the model and subscribes a
 * LookMoreTopicSubscriber, whose subscription is added to mRxManage.
 */
package com.velvenia.neets.module.community.presenter;

import com.velvenia.neets.module.community.contract.LookMoreTopicContract;

public class LookMoreTopicPresenter extends LookMoreTopicContract.Presenter {

    @Override
    public void lookMoreTopics(String modulesId) {
        mRxManage.add(mModel.lookMoreTopics(modulesId)
                .subscribe(new LookMoreTopicSubscriber(this, mContext)));
    }
}
