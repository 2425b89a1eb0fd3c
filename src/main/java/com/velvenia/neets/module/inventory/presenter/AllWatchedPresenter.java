/*
 * Forwards each view request to the AllWatchedContract model and subscribes a subscriber of its
 * own, built from this presenter and mContext, adding each subscription to mRxManage. The fields
 * it uses come from the base class, so they must be set before any method is called.
 */
package com.velvenia.neets.module.inventory.presenter;

import com.velvenia.neets.module.inventory.contract.AllWatchedContract;

public class AllWatchedPresenter extends AllWatchedContract.Presenter {

    @Override
    public void getWatchedList(int page, int size) {
        // getWatchedList and getItemByWatched both take paging values, but they reach different
        // model methods and report to different subscribers.
        mRxManage.add(mModel.getWatchedList(page, size).subscribe(new AllWatchedListSubscriber(this, mContext)));
    }

    @Override
    public void getItemByWatched(int pageNo, int pageSize) {
        mRxManage.add(mModel.getItemByWatched(pageNo, pageSize).subscribe(new AllWatchedByWatchedListSubscriber(this, mContext)));
    }

    @Override
    public void itemToTop(String id) {
        mRxManage.add(mModel.itemToTop(id).subscribe(new AllWatchedItemTopSubscriber(this, mContext)));
    }

    @Override
    public void cancleToTop(String id) {
        mRxManage.add(mModel.cancleToTop(id).subscribe(new AllWatchedCancelTopSubscriber(this, mContext)));
    }

    @Override
    public void setWatched(String id, String watchHistory) {
        mRxManage.add(mModel.setWatched(id, watchHistory).subscribe(new AllWatchedWatchedSubscriber(this, mContext)));
    }

    @Override
    public void cancleSubscribe(String id) {
        mRxManage.add(mModel.cancleSubscribe(id).subscribe(new AllWatchedCancelSubscribeSubscriber(this, mContext)));
    }
}
