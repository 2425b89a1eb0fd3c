/*
 * Dagger Factory building a ShareInventoryModel from a RetrofitHelper provider each time get() is
 * called.
 */
package com.velvenia.neets.module.detail.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareInventoryModel_Factory implements Factory<ShareInventoryModel> {

    private final Provider<RetrofitHelper> retrofitHelperProvider;

    public ShareInventoryModel_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
        this.retrofitHelperProvider = retrofitHelperProvider;
    }

    @Override
    public ShareInventoryModel get() {
        // A new model per call; whether the helper is shared depends on the provider.
        return new ShareInventoryModel(retrofitHelperProvider.get());
    }

    /**
     * Static creation method equivalent to the constructor.
     */
    public static Factory<ShareInventoryModel> create(Provider<RetrofitHelper> retrofitHelperProvider) {
        return new ShareInventoryModel_Factory(retrofitHelperProvider);
    }
}
