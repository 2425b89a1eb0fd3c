/*
 * Dagger factory for MoreTopicModel. get() builds a new model on every call from a RetrofitHelper
 * taken from the stored provider. The static create() just wraps a provider in this factory.
 */
package com.velvenia.neets.module.community.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreTopicModel_Factory implements Factory<MoreTopicModel> {
    private final Provider<RetrofitHelper> retrofitHelperProvider;

    public MoreTopicModel_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
        this.retrofitHelperProvider = retrofitHelperProvider;
    }

    @Override
    public MoreTopicModel get() {
        return new MoreTopicModel(retrofitHelperProvider.get());
    }

    public static Factory<MoreTopicModel> create(Provider<RetrofitHelper> retrofitHelperProvider) {
        return new MoreTopicModel_Factory(retrofitHelperProvider);
    }
}
