/*
 * Dagger factory for TopicHomeModel. get() makes a new model on each call, passing a
 * RetrofitHelper obtained from the stored provider. The static create() just wraps a provider in
 * this factory.
 */
package com.velvenia.neets.module.community.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicHomeModel_Factory implements Factory<TopicHomeModel> {
    private final Provider<RetrofitHelper> retrofitHelperProvider;

    public TopicHomeModel_Factory(Provider<RetrofitHelper> mRetrofitHelperProvider) {
        this.retrofitHelperProvider = mRetrofitHelperProvider;
    }

    @Override
    public TopicHomeModel get() {
        return new TopicHomeModel(retrofitHelperProvider.get());
    }

    public static Factory<TopicHomeModel> create(Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new TopicHomeModel_Factory(mRetrofitHelperProvider);
    }
}
