/*
 * Builds the Observables behind community result searches and note likes: each method forwards its
 * arguments unchanged to the RetrofitHelper call of the same name, passes the result through
 * RxHelper.handleResult and then RxSchedulers.io_main, and returns it for the presenter to
 * subscribe to.
 */
package com.velvenia.neets.module.search.model;

import com.velvenia.neets.model.BaseMsgBean;
import com.velvenia.neets.model.communitybean.SearchNoteBean;
import com.velvenia.neets.model.communitybean.SearchTopicBean;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;
import com.velvenia.neets.module.search.contract.SearchCommunityResultContract;

import javax.inject.Inject;

import rx.Observable;

public class SearchCommunityResultModel implements SearchCommunityResultContract.Model {
    private RetrofitHelper retrofitHelper;

    @Inject
    public SearchCommunityResultModel(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public Observable<SearchNoteBean> searchNote(String key, int pageNum, int pageSize) {
        // Key, page number and page size go to the service in the same order; paging values are
        // not checked here, so the caller decides whether pages start at 0 or 1.
        return retrofitHelper.searchNote(key, pageNum, pageSize).compose(RxHelper.<SearchNoteBean>handleResult()).compose(RxSchedulers.<SearchNoteBean>io_main());
    }

    @Override
    public Observable<SearchTopicBean> searchTopic(String key, int pageNum, int pageSize) {
        return retrofitHelper.searchTopic(key, pageNum, pageSize).compose(RxHelper.<SearchTopicBean>handleResult()).compose(RxSchedulers.<SearchTopicBean>io_main());
    }

    @Override
    public Observable<BaseMsgBean> likeNote(String key) {
        // The key here is the note id the presenter receives.
        return retrofitHelper.likeNote(key).compose(RxHelper.<BaseMsgBean>handleResult()).compose(RxSchedulers.<BaseMsgBean>io_main());
    }

    @Override
    public Observable<BaseMsgBean> cancelLikeNote(String key) {
        return retrofitHelper.cancelLikeNote(key).compose(RxHelper.<BaseMsgBean>handleResult()).compose(RxSchedulers.<BaseMsgBean>io_main());
    }
}
