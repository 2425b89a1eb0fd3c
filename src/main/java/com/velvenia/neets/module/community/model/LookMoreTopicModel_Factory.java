/*
 * Dagger factory for LookMoreTopicModel. Every get() asks the stored provider for a RetrofitHelper
 * and builds a fresh model around it. create() does nothing beyond wrapping the given provider in
 * a new factory.
 */
package com.velvenia.neets.module.community.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookMoreTopicModel_Factory implements Factory<LookMoreTopicModel> {
    private final Provider<RetrofitHelper> retrofitHelperProvider;

    public LookMoreTopicModel_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
        this.retrofitHelperProvider = retrofitHelperProvider;
    }

    @Override
    public LookMoreTopicModel get() {
        return new LookMoreTopicModel(retrofitHelperProvider.get());
    }

    public static Factory<LookMoreTopicModel> create(Provider<RetrofitHelper> retrofitHelperProvider) {
        return new LookMoreTopicModel_Factory(retrofitHelperProvider);
    }
}
