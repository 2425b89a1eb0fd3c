/*
 * Starts note searches, topic searches, likes and unlikes on the model, each with its own
 * subscriber that reports back to the view, and adds every subscription to mRxManage.
 */
package com.velvenia.neets.module.search.presenter;

import com.velvenia.neets.module.search.contract.SearchCommunityResultContract;

public class SearchCommunityResultPresenter extends SearchCommunityResultContract.Presenter {

    @Override
    public void searchNote(String key, int pageNum, int pageSize) {
        // Every subscriber gets this presenter so it can reach mView when the result arrives.
        mRxManage.add(mModel.searchNote(key, pageNum, pageSize).subscribe(new SearchNoteSubscriber(this, mContext)));
    }

    @Override
    public void searchTopic(String key, int pageNum, int pageSize) {
        mRxManage.add(mModel.searchTopic(key, pageNum, pageSize).subscribe(new SearchTopicSubscriber(this, mContext)));
    }

    @Override
    public void likeNote(String key) {
        mRxManage.add(mModel.likeNote(key).subscribe(new LikeNoteSubscriber(this, mContext)));
    }

    @Override
    public void cancelLikeNote(String key) {
        mRxManage.add(mModel.cancelLikeNote(key).subscribe(new CancelLikeNoteSubscriber(this, mContext)));
    }
}
