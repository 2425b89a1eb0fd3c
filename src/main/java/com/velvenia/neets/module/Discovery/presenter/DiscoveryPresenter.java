/*
 * Presenter for the older discovery screen. Each method starts one model request and subscribes a
 * dedicated subscriber, which calls the matching view method on success or returnFail on error.
 * Every subscription is added to mRxManage, and the presenter keeps no state of its own between
 * calls, so the methods do not depend on one another's order.
 */
package com.velvenia.neets.module.Discovery.presenter;

import com.velvenia.neets.module.Discovery.contract.DiscoveryContract;

public class DiscoveryPresenter extends DiscoveryContract.Presenter {
    @Override
    public void getRecentlyWatched() {
        mRxManage.add(mModel.getRecentlyWatched().subscribe(new DiscoveryRecentlyWatchedSubscriber(this, mContext)));
    }

    @Override
    public void getSubscribe() {
        mRxManage.add(mModel.getSubscribe().subscribe(new DiscoverySubscribeSubscriber(this, mContext)));
    }

    @Override
    public void getRecommendVideo(int pageNo, int paeSize) {
        mRxManage.add(mModel.getRecommendVideo(pageNo, paeSize).subscribe(new DiscoveryRecommendVideoSubscriber(this, mContext)));
    }

    @Override
    public void getInventoryList(int pageNo, int pageSize) {
        mRxManage.add(mModel.getInventoryList(pageNo, pageSize).subscribe(new DiscoveryInventoryListSubscriber(this, mContext)));
    }

    @Override
    public void addInventory(String id) {
        mRxManage.add(mModel.addInventory(id).subscribe(new DiscoveryAddInventorySubscriber(this, mContext)));
    }

    @Override
    public void deleteInventory(String id) {
        mRxManage.add(mModel.deleteInventory(id).subscribe(new DiscoveryDeleteInventorySubscriber(this, mContext)));
    }


    @Override
    public void getArticle() {
        // Article results go to ArticleSubscriber, the one callback here not prefixed with
        // Discovery.
        mRxManage.add(mModel.getArticle().subscribe(new ArticleSubscriber(this, mContext)));
    }
}
