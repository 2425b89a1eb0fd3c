/*
 * Builds the Observables for hot topics and keyword topic lookups: each starts from the matching
 * RetrofitHelper call, passes through RxHelper.handleResult and then RxSchedulers.io_main, and is
 * returned for the presenter to subscribe to.
 */
package com.velvenia.neets.module.search.model;

import com.velvenia.neets.model.communitybean.SearchHotTopicBean;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;
import com.velvenia.neets.module.search.contract.SearchCommunityContract;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class SearchCommunityModel implements SearchCommunityContract.Model {

    private RetrofitHelper retrofitHelper;

    @Inject
    public SearchCommunityModel(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public Observable<List<SearchHotTopicBean>> getHotTopic() {
        // The explicit type arguments fix each transformer's element type to the list type.
        return retrofitHelper.getHotTopic().compose(RxHelper.<List<SearchHotTopicBean>>handleResult()).compose(RxSchedulers.<List<SearchHotTopicBean>>io_main());
    }

    @Override
    public Observable<List<SearchHotTopicBean>> getTopicKeyWord(String key) {
        return retrofitHelper.getTopicKeyWord(key).compose(RxHelper.<List<SearchHotTopicBean>>handleResult()).compose(RxSchedulers.<List<SearchHotTopicBean>>io_main());
    }
}
