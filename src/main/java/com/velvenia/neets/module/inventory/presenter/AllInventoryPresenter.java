/*
 * Turns view requests into model calls. Each method subscribes to one model observable with a
 * subscriber of its own, built from this presenter and mContext, and hands the resulting
 * subscription to mRxManage. The view, model, context and mRxManage are inherited from
 * AllInventoryContract.Presenter and must be set before any method runs.
 */
package com.velvenia.neets.module.inventory.presenter;

import com.velvenia.neets.module.inventory.contract.AllInventoryContract;

public class AllInventoryPresenter extends AllInventoryContract.Presenter {

    @Override
    public void getCreateInventory(int page, int size) {
        mRxManage.add(mModel.getCreateInventoryList(page, size).subscribe(new AllInventoryCreateSubscriber(this, mContext)));
    }

    @Override
    public void getCollectInventoryList(int page, int size) {
        mRxManage.add(mModel.getCollectInventoryList(page, size).subscribe(new AllInventoryCollectSubscriber(this, mContext)));
    }

    @Override
    public void deleteInventory(String id) {
        mRxManage.add(mModel.deleteInventory(id).subscribe(new AllInventoryDeleteSubscriber(this, mContext)));
    }

    @Override
    public void deleteMyInventory(String id) {
        mRxManage.add(mModel.deleteMyInventory(id).subscribe(new AllInventoryDeleteMyResultSubscriber(this, mContext)));
    }

}
