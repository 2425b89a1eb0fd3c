/*
 * Runs five requests for its view, each through mModel. Every result observable is subscribed with
 * a subscriber of its own class, which passes data to one view callback and errors to returnFail,
 * and the subscription is added to mRxManage. Nothing here orders the calls relative to each
 * other.
 */
package com.velvenia.neets.module.inventory.presenter;

import com.velvenia.neets.module.inventory.contract.MyInventoryContract;

public class MyInventoryPresenter extends MyInventoryContract.Presenter {


    @Override
    public void getRecentlyWatched() {
        mRxManage.add(mModel.getRecentlyWatched()
                .subscribe(new RecentlyWatchedSubscriber(this, mContext)));
    }

    @Override
    public void getSubscribe() {
        mRxManage.add(mModel.getSubscribe()
                .subscribe(new SubscribeListSubscriber(this, mContext)));

    }

    @Override
    public void getItemDramaList(int page,int size) {
        mRxManage.add(mModel.getItemDramaList(page,size)
                .subscribe(new ItemDramaListSubscriber(this, mContext)));

    }

    @Override
    public void getWatchedList(int page,int size) {
        // The fully qualified name refers to WatchedListSubscriber in this same package.
        mRxManage.add(mModel.getWatchedList(page,size)
                .subscribe(new com.velvenia.neets.module.inventory.presenter.WatchedListSubscriber(this, mContext)));

    }

    @Override
    public void getCollectInventoryList(int page, int size) {
        mRxManage.add(mModel.getCollectInventoryList(page, size)
                .subscribe(new CollectInventorySubscriber(this, mContext)));
    }
}
