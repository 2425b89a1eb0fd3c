/*
 * Starts hot topic and keyword topic requests on the model, subscribes the matching subscriber and
 * adds each subscription to mRxManage.
 */
package com.velvenia.neets.module.search.presenter;

import com.velvenia.neets.module.search.contract.SearchCommunityContract;

public class SearchCommunityPresenter extends SearchCommunityContract.Presenter {

    @Override
    public void getHotTopic() {
        // Only the hot topic request passes true for the dialog flag.
        mRxManage.add(mModel.getHotTopic().subscribe(new HotTopicSubscriber(this, mContext, true)));
    }

    @Override
    public void getTopicKeyWord(String key) {
        mRxManage.add(mModel.getTopicKeyWord(key).subscribe(new TopicKeyWordSubscriber(this, mContext)));
    }
}
