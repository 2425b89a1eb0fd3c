/*
 * Starts the advertisement-info request through the inherited model and routes its result to the
 * view through AdInfoSubscriber.
 */
package com.velvenia.neets.module.my.advertisement.presenter;

import com.velvenia.neets.module.my.advertisement.contract.AdvertisementContract;

public class AdvertisementPresenter extends AdvertisementContract.Presenter{

    @Override
    public void getAdInfo(String channelCode,String versionName,String adLocation) {
        // Registers the subscription with mRxManage; true is passed on as showDialog.
        mRxManage.add(mModel.getAdInfo(channelCode,versionName,adLocation).subscribe(new AdInfoSubscriber(this,mContext,true)));
    }
}
