/*
 * Sends a create request for the given name through the model and adds the subscription, carrying
 * a CreateInventorySubscriber, to mRxManage.
 */
package com.velvenia.neets.module.inventory.presenter;

import com.velvenia.neets.module.inventory.contract.CreateInventoryContract;

public class CreateInventoryPresenter extends CreateInventoryContract.Presenter {

    @Override
    public void createInventory(String name) {
        mRxManage.add(mModel.createInventory(name).subscribe(new CreateInventorySubscriber(this, mContext)));
    }

}
