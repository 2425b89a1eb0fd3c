/*
 * Dagger Factory that creates a SourceModel from a RetrofitHelper provider.
 */
package com.velvenia.neets.module.detail.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SourceModel_Factory implements Factory<SourceModel> {

    private final Provider<RetrofitHelper> retrofitHelperProvider;

    public SourceModel_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
        this.retrofitHelperProvider = retrofitHelperProvider;
    }

    @Override public SourceModel get() {
        // Each get() builds a fresh model; helper sharing follows the provider's scope.
        return new SourceModel(retrofitHelperProvider.get());
    }

    /**
     * Static creation method equivalent to the constructor.
     */
    public static Factory<SourceModel> create(Provider<RetrofitHelper> retrofitHelperProvider) {
        return new SourceModel_Factory(retrofitHelperProvider);
    }
}
