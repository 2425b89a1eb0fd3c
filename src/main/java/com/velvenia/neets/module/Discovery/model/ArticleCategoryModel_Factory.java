/*
 * Dagger factory that builds a new ArticleCategoryModel on every get(), taking a RetrofitHelper
 * from the Provider at that moment rather than at construction.
 */
package com.velvenia.neets.module.Discovery.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleCategoryModel_Factory implements Factory<ArticleCategoryModel> {
    private final Provider<RetrofitHelper> retrofitHelperProvider;

    public ArticleCategoryModel_Factory(
            Provider<RetrofitHelper> retrofitHelperProvider) {
        this.retrofitHelperProvider = retrofitHelperProvider;
    }

    @Override
    public ArticleCategoryModel get() {
        return new ArticleCategoryModel(retrofitHelperProvider.get());
    }

    /**
     * Only wraps the Provider; no model is built until get() is called.
     */
    public static Factory<ArticleCategoryModel> create(
            Provider<RetrofitHelper> retrofitHelperProvider) {
        return new ArticleCategoryModel_Factory(retrofitHelperProvider);
    }

}
