package com.velvenia.neets.module.community.model;

import com.velvenia.neets.model.communitybean.CommunityArticleBean;
import com.velvenia.neets.model.communitybean.SearchKeyWord;
import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.community.contract.TopicHomeContract;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Implements the topic home Model with three requests on the injected RetrofitHelper: a paged
 * list, hot topics, and an article list. Each method forwards its arguments unchanged and applies
 * RxHelper.handleResult() followed by RxSchedulers.io_main() to the helper's Observable. The
 * methods keep no state between calls, so they can be issued in any order or at the same time.
 */
public class TopicHomeModel implements TopicHomeContract.Model {
    private RetrofitHelper retrofitHelper;
    @Inject
    public TopicHomeModel(RetrofitHelper mRetrofitHelper) {
        this.retrofitHelper = mRetrofitHelper;
    }

    @Override
    public Observable<TopicHomeBean> getTopicHomeList(int pageNo,int pageSize,String timeStamp) {
        return retrofitHelper.getTopicHomeList(pageNo,pageSize,timeStamp)
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<List<SearchKeyWord>> getHotTopics() {
        return retrofitHelper.getHotTopics()
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<CommunityArticleBean> getArticleList() {
        return retrofitHelper.getArticleList()
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }
}
