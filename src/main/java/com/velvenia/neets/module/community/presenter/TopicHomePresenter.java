/*
 * Drives the topic home screen with three independent model requests: a paged topic list, hot
 * topics and articles. Each request gets its own subscriber that reports back to this presenter's
 * view.
 */
package com.velvenia.neets.module.community.presenter;

import com.velvenia.neets.module.community.contract.TopicHomeContract;

public class TopicHomePresenter extends TopicHomeContract.Presenter{
    /**
     * timeCusor is passed to the model unchanged, along with the page number and size.
     */
    @Override
    public void getTopicHomeList(int pageNo,int pageSize, String timeCusor) {
        mRxManage.add(mModel.getTopicHomeList(pageNo,pageSize, timeCusor)
                .subscribe(new TopicHomeSubscriber(this, mContext)));
    }

    @Override
    public void getHotTopics() {
        mRxManage.add(mModel.getHotTopics()
                .subscribe(new HotTopicsSubscriber(this, mContext)));
    }

    @Override
    public void getArticleList() {
        mRxManage.add(mModel.getArticleList()
                .subscribe(new ArticleListSubscriber(this, mContext)));
    }
}
