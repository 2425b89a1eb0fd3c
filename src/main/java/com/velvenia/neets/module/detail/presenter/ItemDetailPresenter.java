/*
 * Presenter for the item detail screen: each method starts one mModel request, subscribes a
 * dedicated subscriber given this presenter and mContext, and registers the subscription with
 * mRxManage. It covers loading the detail, subscribing and unsubscribing a series, marking and
 * clearing the watched episode, loading a drama page and fetching the latest series.
 */
package com.velvenia.neets.module.detail.presenter;

import com.velvenia.neets.module.detail.contract.ItemDetailContract;

public class ItemDetailPresenter extends ItemDetailContract.Presenter {
    @Override
    public void getItemDetail(String itemId) {
        mRxManage.add(mModel.getItemDetail(itemId).subscribe(new ItemDetailSubscriber(this, mContext)));
    }

    @Override
    public void subscribe(String seriesId) {
        mRxManage.add(mModel.subscribe(seriesId).subscribe(new ItemSubscribeSubscriber(this, mContext)));
    }

    @Override
    public void cancleSubscribe(String seriesId) {
        mRxManage.add(mModel.cancleSubscribe(seriesId).subscribe(new ItemCancelSubscribeSubscriber(this, mContext)));
    }

    @Override
    public void setWatched(String seriesId, String seriesNo) {
        mRxManage.add(mModel.setWatched(seriesId, seriesNo).subscribe(new ItemWatchedSubscriber(this, mContext)));
    }

    @Override
    public void cancleWatched(String seriesId) {
        mRxManage.add(mModel.cancleWatched(seriesId).subscribe(new ItemCancelWatchedSubscriber(this, mContext)));
    }

    @Override
    public void getItemDramaList(int page, int PageSize) {
        // Uses ItemDramaListSubscriber2, not the ItemDramaListSubscriber used by the category
        // presenter.
        mRxManage.add(mModel.getItemDramaList(page,PageSize).subscribe(new ItemDramaListSubscriber2(this, mContext)));
    }

    @Override
    public void getLatestSeries(String itemId) {
        mRxManage.add(mModel.getLatestSeries(itemId).subscribe(new LatestSeriesSubscriber(this, mContext)));
    }


}
