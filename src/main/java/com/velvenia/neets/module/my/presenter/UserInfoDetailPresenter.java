/*
 * Starts profile requests through the model: uploading an image from a path, setting sex from a
 * JSON string and setting birthday from a body string. A matching subscriber is subscribed to each
 * request, and each subscription is added to mRxManage.
 */
package com.velvenia.neets.module.my.presenter;

import com.velvenia.neets.module.my.contract.UserInfoDetailContract;

public class UserInfoDetailPresenter extends UserInfoDetailContract.Presenter{

    @Override
    public void uploadImage(String picPath) {
        mRxManage.add(mModel.uploadImage(picPath).subscribe(new UploadImageSubscriber(this,mContext)));
    }

    @Override
    public void setSex(String json) {
        mRxManage.add(mModel.setSex(json).subscribe(new SetSexSubscriber(this,mContext)));
    }

    @Override
    public void setBirthday(String body) {
        mRxManage.add(mModel.setBirthday(body).subscribe(new SetBirthdaySubscriber(this,mContext)));
    }
}
