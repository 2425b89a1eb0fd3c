/*
 * Dagger factory that builds a new ArticleFragmentModel on every get(), taking a RetrofitHelper
 * from the Provider at that moment rather than at construction.
 */
package com.velvenia.neets.module.Discovery.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleFragmentModel_Factory implements Factory<ArticleFragmentModel> {
    private final Provider<RetrofitHelper> retrofitHelperProvider;

    public ArticleFragmentModel_Factory(
            Provider<RetrofitHelper> retrofitHelperProvider) {
        this.retrofitHelperProvider = retrofitHelperProvider;
    }

    @Override
    public ArticleFragmentModel get() {
        return new ArticleFragmentModel(retrofitHelperProvider.get());
    }

    /**
     * Only wraps the Provider; no model is built until get() is called.
     */
    public static Factory<ArticleFragmentModel> create(
            Provider<RetrofitHelper> retrofitHelperProvider) {
        return new ArticleFragmentModel_Factory(retrofitHelperProvider);
    }

}
