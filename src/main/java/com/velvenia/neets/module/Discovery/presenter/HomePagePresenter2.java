/*
 * Presenter for the home page. The banner and list, recent watches and subscriptions are each one
 * model request with their own subscriber, and homepageFeedBack sends feedback on one column item.
 * Every subscription goes into mRxManage.
 */
package com.velvenia.neets.module.Discovery.presenter;

import com.velvenia.neets.module.Discovery.contract.HomePageContract2;
import com.velvenia.neets.util.DeviceUtils;

/**
 * 最新版首页
 */
public class HomePagePresenter2 extends HomePageContract2.Presenter {
    //首页banner和列表
    @Override
    public void getBannerAndList(String country, String subtype, int pageNo, int pageSize, int total,String bucketSortRule,String indexStartRule) {
        // All seven paging and sorting arguments are passed to the model unchanged.
        mRxManage.add(mModel.getBannerAndList(country, subtype, pageNo, pageSize, total,bucketSortRule,indexStartRule).subscribe(new BannerAndListSubscriber(this, mContext)));
    }

    //最近观看
    @Override
    public void getRecentlyWatched() {
        mRxManage.add(mModel.getRecentlyWatched().subscribe(new RecentlyWatchedSubscriber(this, mContext)));
    }

    //我的订阅
    @Override
    public void getSubscribe() {
        mRxManage.add(mModel.getSubscribe().subscribe(new SubscribeSubscriber(this, mContext)));
    }

    @Override
    public void homepageFeedBack(int feedbackType, String colItemId, String content) {
        // The model receives the device IMEI from DeviceUtils, the item id and the content.
        // feedbackType is not sent; it is handed to FeedBackSubscriber together with colItemId.
        mRxManage.add(mModel.homepageFeedBack(DeviceUtils.getIMEI(mContext),colItemId, content)
                .subscribe(new FeedBackSubscriber(this, mContext,colItemId,feedbackType)));
    }
}
