/*
 * Connects the detail view to its model. Each method starts one model request and subscribes a
 * subscriber, built from this presenter and mContext, whose class decides which view callback
 * receives the result. Every subscription is added to mRxManage. mModel, mContext and mRxManage
 * come from InventoryContract.Presenter and must be set before use.
 */
package com.velvenia.neets.module.inventory.presenter;

import com.velvenia.neets.module.inventory.contract.InventoryContract;

import java.util.HashMap;

public class InventoryDetailPresenter extends InventoryContract.Presenter {


    @Override
    public void getInventoryDetail(String id) {
        mRxManage.add(mModel.getInventoryDetail(id)
                .subscribe(new InventoryDetailSubscriber(this, mContext)));
    }

    @Override
    public void getInventoryList(String id, int page,int size) {
        mRxManage.add(mModel.getInventoryList(id,page,size)
                .subscribe(new InventoryDetailListSubscriber(this, mContext)));
    }

    @Override
    public void addInventory(String id) {
        mRxManage.add(mModel.addInventory(id)
                .subscribe(new InventoryDetailAddSubscriber(this, mContext)));
    }

    @Override
    public void deleteInventory(String id) {
        mRxManage.add(mModel.deleteInventory(id)
                .subscribe(new InventoryDetailDeleteSubscriber(this, mContext)));
    }

    @Override
    public void subscribe(String itemId) {
        mRxManage.add(mModel.subscribe(itemId)
                .subscribe(new InventoryDetailSubscribeSubscriber(this,mContext)));
    }

    @Override
    public void cancleSubscribe(String itemId) {
        mRxManage.add(mModel.cancleSubscribe(itemId)
                .subscribe(new InventoryDetailCancelSubscribeSubscriber(this,mContext)));
    }


    @Override
    public void deleteMyInventory(String id) {
        // deleteMyInventory and deleteInventory call different model methods and report to
        // different subscribers.
        mRxManage.add(mModel.deleteMyInventory(id)
                .subscribe(new InventoryDetailDeleteMyResultSubscriber(this, mContext)));
    }

    @Override
    public void deleteInventotyItem(HashMap<String, String> content) {
        // The map is passed through unchanged, its keys being whatever the model expects, and
        // DeleteItemSubscriber reports the outcome.
        mRxManage.add(mModel.deleteInventotyItem(content)
                .subscribe(new DeleteItemSubscriber(this, mContext)));
    }


}
