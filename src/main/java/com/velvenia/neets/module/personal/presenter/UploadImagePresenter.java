/*
 * Uploads the image at the given file path through the model; UploadImageSubscriber reports back
 * and mRxManage holds the subscription.
 */
package com.velvenia.neets.module.personal.presenter;

import com.velvenia.neets.module.personal.contract.UploadImageContract;

public class UploadImagePresenter extends UploadImageContract.Presenter{

    @Override
    public void uploadImage(String filePath) {
        mRxManage.add(mModel.uploadImage(filePath)
        .subscribe(new UploadImageSubscriber(this,mContext)));
    }
}
