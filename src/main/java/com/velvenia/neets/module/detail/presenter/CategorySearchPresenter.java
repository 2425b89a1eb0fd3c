/*
 * Implements the category screen's presenter: each method takes an observable from mModel,
 * subscribes a subscriber built with this presenter and mContext, and adds the subscription to
 * mRxManage. Listing categories, searching with filters and paging, subscribing, cancelling a
 * subscription and loading a drama page each use their own subscriber class.
 */
package com.velvenia.neets.module.detail.presenter;

import com.velvenia.neets.module.detail.contract.CategoryContract;

public class CategorySearchPresenter extends CategoryContract.Presenter {
    @Override
    public void getCategory() {
        mRxManage.add(mModel.getCategory().subscribe(new CategorySearchListSubscriber(this, mContext)));
    }

    @Override
    public void searchCategory(String itemstate, String subtype, String area, String time, String year, String order, int pageNo, int pageSize) {
        mRxManage.add(mModel.searchCategory(itemstate, subtype, area, time, year, order, pageNo, pageSize).subscribe(new CategorySearchResultSubscriber(this, mContext)));
    }

    @Override
    public void subscribe(String id) {
        mRxManage.add(mModel.subscribe(id).subscribe(new CategorySubscribeSubscriber(this, mContext)));
    }

    @Override
    public void cancleSubscribe(String id) {
        mRxManage.add(mModel.cancleSubscribe(id).subscribe(new CategoryCancelSubscribeSubscriber(this, mContext)));
    }

    @Override
    public void getItemDramaList(int page, int PageSize) {
        mRxManage.add(mModel.getItemDramaList(page,PageSize).subscribe(new ItemDramaListSubscriber(this, mContext)));
    }

}
