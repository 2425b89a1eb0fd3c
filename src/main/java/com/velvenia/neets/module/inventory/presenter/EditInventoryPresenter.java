/*
 * Sends edit and image-upload requests to the model, each with its own subscriber, and registers
 * both subscriptions with mRxManage.
 */
package com.velvenia.neets.module.inventory.presenter;

import com.velvenia.neets.module.inventory.contract.EditInventoryContract;

public class EditInventoryPresenter extends EditInventoryContract.Presenter {

    @Override
    public void editInventory(String id, String name) {
        mRxManage.add(mModel.editInventory(id,name).subscribe(new EditInventorySubscriber(this, mContext)));
    }

    @Override
    public void uploadInventoryImage(String id,String type, String imageUrl) {
        // id, type and imageUrl are passed in that order, unchecked.
        mRxManage.add(mModel.uploadInventoryImage(id,type,imageUrl).subscribe(new EditInventoryUploadSubscriber(this, mContext)));
    }

}
