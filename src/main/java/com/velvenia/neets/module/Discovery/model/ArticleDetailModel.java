/*
 * Model for one article's detail. getArticleDetail calls RetrofitHelper.getDetail and applies
 * RxHelper.handleResult() and then RxSchedulers.io_main() to the result.
 */
package com.velvenia.neets.module.Discovery.model;

import com.velvenia.neets.module.Discovery.contract.ArticleDetailContract;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;

import javax.inject.Inject;

import rx.Observable;

public class ArticleDetailModel implements ArticleDetailContract.Model {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public ArticleDetailModel(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }


    @Override
    public Observable<ArticleDetailBean> getArticleDetail(long notice_id) {
        // notice_id is forwarded unchanged as a long.
        return mRetrofitHelper.getDetail(notice_id).compose(RxHelper.handleResult()).compose(RxSchedulers.io_main());
    }
}
