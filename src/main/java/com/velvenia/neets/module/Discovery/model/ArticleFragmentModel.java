/*
 * Model for an article list. getArticleList requests one page of one type from RetrofitHelper and
 * applies RxHelper.handleResult() and then RxSchedulers.io_main() to the Observable.
 */
package com.velvenia.neets.module.Discovery.model;

import com.velvenia.neets.module.Discovery.contract.ArticleFragmentContract;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;

import javax.inject.Inject;

import rx.Observable;

public class ArticleFragmentModel implements ArticleFragmentContract.Model {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public ArticleFragmentModel(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }


    @Override
    public Observable<ArticleFragmentBean> getArticleList(int typeId, int pageNo, int pageSize) {
        // typeId, pageNo and pageSize are forwarded unchanged and in that order, with no checks
        // here.
        return mRetrofitHelper.getArticleList(typeId,pageNo, pageSize).compose(RxHelper.handleResult()).compose(RxSchedulers.io_main());
    }
}
