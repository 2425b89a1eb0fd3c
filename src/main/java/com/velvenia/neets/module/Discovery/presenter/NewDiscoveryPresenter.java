/*
 * Presenter for the new discovery screen. Each method subscribes to one model call, adds the
 * subscription to mRxManage and uses a separate subscriber for each kind of result. With
 * NewDiscoveryModel as the model, recent watches, subscriptions, recommendations and the
 * information flow arrive as MultDiscoveryInfo entries of types 1, 2, 3 and 4 to 6, from which one
 * mixed list can be built. subscribe and cancleSubscribe each have their own result subscriber.
 */
package com.velvenia.neets.module.Discovery.presenter;

import com.velvenia.neets.module.Discovery.contract.NewDiscoveryContract;

public class NewDiscoveryPresenter extends NewDiscoveryContract.Presenter {

    @Override
    public void getHotWord() {
        mRxManage.add(mModel.getHotWord().subscribe(new HotWordSubscriber(this, mContext)));
    }

    @Override
    public void getRecentlyWatched() {
        mRxManage.add(mModel.getRecentlyWatched().subscribe(new RecentlyWatchedInfoSubscriber(this, mContext)));
    }

    @Override
    public void getSubscribe() {
        mRxManage.add(mModel.getSubscribe().subscribe(new SubscribeInfoSubscriber(this, mContext)));
    }

    @Override
    public void getRecommendVideo(int pageNo, int pageSize) {
        mRxManage.add(mModel.getRecommendVideo(pageNo, pageSize).subscribe(new RecommendVideoSubscriber(this, mContext)));
    }

    @Override
    public void getInfo(int pageNo, int pageSize) {
        // getInfo emits one whole flattened page at a time, not one entry per item.
        mRxManage.add(mModel.getInfo(pageNo, pageSize).subscribe(new InformationFlowSubscriber(this, mContext)));
    }

    @Override
    public void subscribe(String itemId) {
        mRxManage.add(mModel.subscribe(itemId).subscribe(new SubscribeResultSubscriber(this, mContext)));
    }

    @Override
    public void cancleSubscribe(String itemId) {
        mRxManage.add(mModel.cancleSubscribe(itemId).subscribe(new CancelSubscribeResultSubscriber(this, mContext)));
    }

    @Override
    public void feedBack(String body) {
        // body must be JSON text, because the model wraps it unchanged in the request.
        mRxManage.add(mModel.feedBack(body).subscribe(new ResultSubscriber(this, mContext)));
    }

    @Override
    public void getMultInfo(int pageNo, int pageSize) {
        mRxManage.add(mModel.getMultInfo(pageNo,pageSize).subscribe(new MultDiscoveryInfoListSubscriber(this, mContext)));
    }
}
