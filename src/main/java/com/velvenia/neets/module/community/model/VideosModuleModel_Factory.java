/*
 * Dagger factory for VideosModuleModel. Each get() call takes a RetrofitHelper from the stored
 * provider and constructs a new model with it. The static create() only wraps a provider in a new
 * factory.
 */
package com.velvenia.neets.module.community.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideosModuleModel_Factory implements Factory<VideosModuleModel> {
    private final Provider<RetrofitHelper> retrofitHelperProvider;

    public VideosModuleModel_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
        this.retrofitHelperProvider = retrofitHelperProvider;
    }

    @Override
    public VideosModuleModel get() {
        return new VideosModuleModel(retrofitHelperProvider.get());
    }

    public static Factory<VideosModuleModel> create(Provider<RetrofitHelper> retrofitHelperProvider) {
        return new VideosModuleModel_Factory(retrofitHelperProvider);
    }
}
