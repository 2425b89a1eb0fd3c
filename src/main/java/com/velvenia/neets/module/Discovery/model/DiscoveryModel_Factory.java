/*
 * Dagger factory that builds a new DiscoveryModel on every get(), taking a RetrofitHelper from the
 * Provider at that moment.
 */
package com.velvenia.neets.module.Discovery.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoveryModel_Factory implements Factory<DiscoveryModel> {
    private final Provider<RetrofitHelper> retrofitHelperProvider;

    public DiscoveryModel_Factory(
            Provider<RetrofitHelper> retrofitHelperProvider) {
        this.retrofitHelperProvider = retrofitHelperProvider;
    }

    @Override
    public DiscoveryModel get() {
        return new DiscoveryModel(retrofitHelperProvider.get());
    }

    /**
     * Only wraps the Provider; no model is built until get() is called.
     */
    public static Factory<DiscoveryModel> create(
            Provider<RetrofitHelper> retrofitHelperProvider) {
        return new DiscoveryModel_Factory(retrofitHelperProvider);
    }

}
