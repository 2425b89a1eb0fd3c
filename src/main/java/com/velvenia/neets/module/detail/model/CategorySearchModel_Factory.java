/*
 * Implements Dagger's Factory so a CategorySearchModel can be built on demand from a
 * RetrofitHelper provider.
 */
package com.velvenia.neets.module.detail.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategorySearchModel_Factory implements Factory<CategorySearchModel> {

    private final Provider<RetrofitHelper> retrofitHelperProvider;

    public CategorySearchModel_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
        this.retrofitHelperProvider = retrofitHelperProvider;
    }

    @Override public CategorySearchModel get() {
        // Each get() builds a new model and asks the provider for a helper at that moment, so
        // sharing depends on the provider's scope.
        return new CategorySearchModel(retrofitHelperProvider.get());
    }

    /**
     * Static creation method equivalent to the constructor.
     */
    public static Factory<CategorySearchModel> create(Provider<RetrofitHelper> retrofitHelperProvider) {
        return new CategorySearchModel_Factory(retrofitHelperProvider);
    }
}
