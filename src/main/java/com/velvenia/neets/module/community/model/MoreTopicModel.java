package com.velvenia.neets.module.community.model;

import com.velvenia.neets.model.communitybean.SearchTopicBean;
import com.velvenia.neets.module.community.contract.MoreTopicContract;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;

import javax.inject.Inject;

import rx.Observable;

/**
 * Implements the topic search Model. It forwards key, page and size to the injected RetrofitHelper
 * in that order, then applies RxHelper.handleResult() and RxSchedulers.io_main() to the returned
 * Observable.
 */
public class MoreTopicModel implements MoreTopicContract.Model {
    private RetrofitHelper retrofitHelper;
    @Inject
    public MoreTopicModel(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public Observable<SearchTopicBean> searchTopic(String key, int page, int size) {
        return retrofitHelper.searchTopic(key,page,size)
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }
}
