/*
 * Dagger factory for ReleaseVideoModel. Each get() takes a RetrofitHelper from the stored provider
 * and constructs a new model with it. create() only returns a new factory wrapping the provider it
 * is given.
 */
package com.velvenia.neets.module.community.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReleaseVideoModel_Factory implements Factory<ReleaseVideoModel> {
    private final Provider<RetrofitHelper> retrofitHelperProvider;

    public ReleaseVideoModel_Factory(Provider<RetrofitHelper> mRetrofitHelperProvider) {
        this.retrofitHelperProvider = mRetrofitHelperProvider;
    }

    @Override
    public ReleaseVideoModel get() {
        return new ReleaseVideoModel(retrofitHelperProvider.get());
    }

    public static Factory<ReleaseVideoModel> create(Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new ReleaseVideoModel_Factory(mRetrofitHelperProvider);
    }
}
