/*
 * Presenter that adds an item to an inventory through the model it inherits from
 * ShareInventoryContract.Presenter.
 */
package com.velvenia.neets.module.detail.presenter;

import com.velvenia.neets.module.detail.contract.ShareInventoryContract;

public class ShareInventoryPresenter extends ShareInventoryContract.Presenter {
    @Override
    public void addItemToInventory(String body) {
        // The subscription made with a ShareInventorySubscriber is kept in the inherited
        // mRxManage.
        mRxManage.add(mModel.addItemToInventory(body).subscribe(new ShareInventorySubscriber(this,mContext)));
    }
}
