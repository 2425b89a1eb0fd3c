/*
 * Dagger Factory producing ItemDetailModel instances from a RetrofitHelper provider.
 */
package com.velvenia.neets.module.detail.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemDetailModel_Factory implements Factory<ItemDetailModel> {

    private final Provider<RetrofitHelper> retrofitHelperProvider;

    public ItemDetailModel_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
        this.retrofitHelperProvider = retrofitHelperProvider;
    }

    @Override
    public ItemDetailModel get() {
        // Each get() makes a new model; helper sharing follows the provider's scope.
        return new ItemDetailModel(retrofitHelperProvider.get());
    }

    /**
     * Static creation method equivalent to the constructor.
     */
    public static Factory<ItemDetailModel> create(Provider<RetrofitHelper> retrofitHelperProvider) {
        return new ItemDetailModel_Factory(retrofitHelperProvider);
    }
}
