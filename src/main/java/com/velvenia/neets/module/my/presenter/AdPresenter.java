/*
 * Starts three model requests and subscribes each one with its own subscriber, which routes the
 * reply back to mView. Every subscription is added to mRxManage.
 */
package com.velvenia.neets.module.my.presenter;

import com.velvenia.neets.module.my.contract.AdContract;

public class AdPresenter extends AdContract.Presenter {

    @Override
    public void getAdInfo(String channelCode, String versionName,String adLocation) {
        // Of the three requests, only this one passes true for showDialog to its subscriber.
        mRxManage.add(mModel.getAdInfo(channelCode, versionName,adLocation).subscribe(new AdInfoSubscriber(this,mContext,true)));//订阅

    }
    @Override
    public void initScript(){
        mRxManage.add(mModel.initScript().subscribe(new AdInitScriptSubscriber(this,mContext)));
    }
    @Override
    public void getState() {
        mRxManage.add(mModel.getMarketState().subscribe(new AdMarketStateSubscriber(this,mContext)));
    }
}
