/*
 * Runs a paged topic search for a keyword through the model, subscribes a SearchTopicSubscriber
 * and adds the subscription to mRxManage.
 */
package com.velvenia.neets.module.community.presenter;

import com.velvenia.neets.module.community.contract.MoreTopicContract;

public class MoreTopicPresenter extends MoreTopicContract.Presenter {
    @Override
    public void searchTopic(String key, int page, int pagesize) {
        mRxManage.add(mModel.searchTopic(key, page, pagesize)
                .subscribe(new SearchTopicSubscriber(this, mContext)));
    }
}
