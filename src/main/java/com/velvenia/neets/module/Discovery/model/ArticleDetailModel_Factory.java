/*
 * Dagger factory that builds a new ArticleDetailModel on every get(), taking a RetrofitHelper from
 * the Provider at that moment.
 */
package com.velvenia.neets.module.Discovery.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleDetailModel_Factory implements Factory<ArticleDetailModel> {
    private final Provider<RetrofitHelper> retrofitHelperProvider;

    public ArticleDetailModel_Factory(
            Provider<RetrofitHelper> retrofitHelperProvider) {
        this.retrofitHelperProvider = retrofitHelperProvider;
    }

    @Override
    public ArticleDetailModel get() {
        return new ArticleDetailModel(retrofitHelperProvider.get());
    }

    /**
     * Only wraps the Provider; no model is built until get() is called.
     */
    public static Factory<ArticleDetailModel> create(
            Provider<RetrofitHelper> retrofitHelperProvider) {
        return new ArticleDetailModel_Factory(retrofitHelperProvider);
    }

}
