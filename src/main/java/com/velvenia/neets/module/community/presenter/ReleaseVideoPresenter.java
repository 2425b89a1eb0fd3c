/*
 * Offers two model requests for the release screen: a releaseVideo post with a prepared
 * RequestBody, and a QiniuToken fetch. Each is subscribed with its own subscriber and registered
 * in mRxManage.
 */
package com.velvenia.neets.module.community.presenter;

import com.velvenia.neets.module.community.contract.ReleaseVideoContract;

import okhttp3.RequestBody;

public class ReleaseVideoPresenter extends ReleaseVideoContract.Presenter {

    @Override
    public void releaseVideo(RequestBody params) {
        mRxManage.add(mModel.releaseVideo(params)
                .subscribe(new ReleaseVideoSubscriber(this, mContext)));
    }

    @Override
    public void getQiniuToken() {
        mRxManage.add(mModel.getQiniuToken()
                .subscribe(new QiniuTokenSubscriber(this, mContext)));
    }
}
