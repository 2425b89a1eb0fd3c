/*
 * Model for article categories. getArticleCategory asks RetrofitHelper for one page and applies
 * RxHelper.handleResult() and then RxSchedulers.io_main() to the returned Observable.
 */
package com.velvenia.neets.module.Discovery.model;

import com.velvenia.neets.module.Discovery.contract.ArticleCategoryContract;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;

import javax.inject.Inject;

import rx.Observable;

public class ArticleCategoryModel implements ArticleCategoryContract.Model {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public ArticleCategoryModel(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }


    @Override
    public Observable<ArticleCategoryBean> getArticleCategory(int pageNo, int pageSize) {
        // pageNo and pageSize are forwarded unchanged, with no range check here.
        return mRetrofitHelper.getArticleCategory(pageNo, pageSize).compose(RxHelper.handleResult()).compose(RxSchedulers.io_main());
    }
}
