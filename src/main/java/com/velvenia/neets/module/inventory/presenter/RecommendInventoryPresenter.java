/*
 * Requests the recommended and hot lists from mModel, subscribing RecommendListSubscriber and
 * HotInventorySubscriber respectively and adding each subscription to mRxManage.
 */
package com.velvenia.neets.module.inventory.presenter;

import com.velvenia.neets.module.inventory.contract.RecommendInventoryContract;

public class RecommendInventoryPresenter extends RecommendInventoryContract.Presenter {

    @Override
    public void getRecommendInventoryList(String order,int pageNo, int pageSize) {
        // order, pageNo and pageSize are forwarded unchanged.
        mRxManage.add(mModel.getRecommendInventoryList(order,pageNo, pageSize)
                .subscribe(new RecommendListSubscriber(this, mContext)));
    }

    @Override
    public void getHotInventory(int pageNo, int pageSize) {
        mRxManage.add(mModel.getHotInventory(pageNo, pageSize)
                .subscribe(new HotInventorySubscriber(this, mContext)));
    }

}
