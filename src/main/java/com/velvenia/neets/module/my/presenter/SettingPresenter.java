/*
 * Issues the settings requests through the model and subscribes a matching subscriber to each one,
 * which reports to mView. The requests are open and close by an int type, the message settings
 * list, and push unbinding with a parameter map. Every subscription is added to mRxManage.
 */
package com.velvenia.neets.module.my.presenter;

import com.velvenia.neets.module.my.contract.SettingContract;

import java.util.HashMap;

public class SettingPresenter extends SettingContract.Presenter {

    @Override
    public void open(int type) {
        mRxManage.add(mModel.open(type).subscribe(new OpenSettingSubscriber(this,mContext)));
    }

    @Override
    public void close(int type) {
        mRxManage.add(mModel.close(type).subscribe(new CloseSettingSubscriber(this,mContext)));
    }

    @Override
    public void messageSetting() {
        mRxManage.add(mModel.messageSetting().subscribe(new MessageSettingSubscriber(this,mContext)));
    }

    @Override
    public void unbindJPush(HashMap<String, String> param) {
        mRxManage.add(mModel.unbindJPush(param).subscribe(new UnbindJPushSubscriber(this,mContext)));
    }
}
