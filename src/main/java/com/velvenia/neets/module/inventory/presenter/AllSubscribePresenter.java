/*
 * Turns view actions into model requests. Each method calls the matching AllSubscribeContract
 * model method, subscribes a dedicated subscriber built from this presenter and mContext, and adds
 * the subscription to mRxManage. mModel, mContext and mRxManage come from the base class and have
 * to be set before the first call.
 */
package com.velvenia.neets.module.inventory.presenter;

import com.velvenia.neets.module.inventory.contract.AllSubscribeContract;

public class AllSubscribePresenter extends AllSubscribeContract.Presenter {

    @Override
    public void getItemByWatched(int pageNo, int pageSize) {
        mRxManage.add(mModel.getItemByWatched(pageNo, pageSize).subscribe(new AllSubscribeWatchedListSubscriber(this, mContext)));
    }

    @Override
    public void getItemByTime(int pageNo, int pageSize) {
        mRxManage.add(mModel.getItemByTime(pageNo, pageSize).subscribe(new AllSubscribeByTimeSubscriber(this, mContext)));
    }

    @Override
    public void itemToTop(String id) {
        mRxManage.add(mModel.itemToTop(id).subscribe(new AllSubscribeItemTopSubscriber(this, mContext)));
    }

    @Override
    public void cancleToTop(String id) {
        mRxManage.add(mModel.cancleToTop(id).subscribe(new AllSubscribeCancelTopSubscriber(this, mContext)));
    }

    @Override
    public void setWatched(String id, String watchHistory) {
        // Both id and watchHistory reach the model unchanged, and nothing is checked here.
        mRxManage.add(mModel.setWatched(id, watchHistory).subscribe(new AllSubscribeWatchedSubscriber(this, mContext)));
    }

    @Override
    public void cancleSubscribe(String id) {
        mRxManage.add(mModel.cancleSubscribe(id).subscribe(new AllSubscribeCancelSubscribeSubscriber(this, mContext)));

    }

}
