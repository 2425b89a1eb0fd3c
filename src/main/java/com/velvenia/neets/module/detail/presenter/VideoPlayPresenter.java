/*
 * Sends video playback requests through the contract's model: totals, score changes, unlike, link
 * lists, feedback and watched marks. Each call subscribes its own dedicated subscriber and adds
 * the subscription to mRxManage. Six of the eight methods take a single prebuilt body string;
 * getLinkList takes a series id and a platform, and setWatched takes an id plus a body.
 */
package com.velvenia.neets.module.detail.presenter;

import com.velvenia.neets.module.detail.contract.VideoPlayContract;

public class VideoPlayPresenter extends VideoPlayContract.Presenter {
    @Override
    public void getTotal(String body) {
        // mModel, mContext and mRxManage come from the contract's Presenter base, so they must be
        // set before any method here runs.
        mRxManage.add(mModel.getTotal(body).subscribe(new TotalSubscriber(this, mContext)));
    }

    @Override
    public void plusScore(String body) {
        mRxManage.add(mModel.plusScore(body).subscribe(new PlusScoreSubscriber(this, mContext)));
    }

    @Override
    public void unLike(String body) {
        mRxManage.add(mModel.unLike(body).subscribe(new UnLikeSubscriber(this, mContext)));
    }

    @Override
    public void reduceScore(String body) {
        mRxManage.add(mModel.reduceScore(body).subscribe(new ReduceScoreSubscriber2(this, mContext)));
    }

    @Override
    public void footUrlReduce(String body) {
        mRxManage.add(mModel.footUrlReduce(body).subscribe(new FootUrlReduceSubscriber(this, mContext)));
    }

    @Override
    public void getLinkList(String seriesId, String platform) {
        mRxManage.add(mModel.getLinkList(seriesId, platform).subscribe(new LinkListSubscriber(this, mContext)));
    }

    @Override
    public void playFeedback(String body) {
        mRxManage.add(mModel.playFeedback(body).subscribe(new FeedbackSubscriber(this, mContext)));
    }

    @Override
    public void setWatched(String id, String body) {
        mRxManage.add(mModel.setWatched(id, body).subscribe(new WatchedSubscriber(this, mContext)));
    }
}
