package com.velvenia.neets.module.community.model;

import com.velvenia.neets.model.communitybean.SearchKeyWord;
import com.velvenia.neets.module.community.contract.LookMoreTopicContract;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Implements the look-more-topics Model. The modules id goes unchanged to the injected
 * RetrofitHelper. The helper's Observable is composed first with RxHelper.handleResult() and then
 * with RxSchedulers.io_main(), so the caller receives whatever list those two transformers
 * produce.
 */
public class LookMoreTopicModel implements LookMoreTopicContract.Model {
    /**
     * This is the only dependency, assigned once in the constructor and read by the single request
     * method.
     */
    private RetrofitHelper retrofitHelper;
    @Inject
    public LookMoreTopicModel(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public Observable<List<SearchKeyWord>> lookMoreTopics(String modulesId) {
        return retrofitHelper.lookMoreTopics(modulesId)
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }
}
