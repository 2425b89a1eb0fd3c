/*
 * Dagger factory for LikedUsersModel. Each get() call takes a RetrofitHelper from the stored
 * provider and constructs a new model with it. The static create() only wraps a provider in a new
 * factory.
 */
package com.velvenia.neets.module.community.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikedUsersModel_Factory implements Factory<LikedUsersModel> {
    private final Provider<RetrofitHelper> retrofitHelperProvider;

    public LikedUsersModel_Factory(Provider<RetrofitHelper> mRetrofitHelperProvider) {
        this.retrofitHelperProvider = mRetrofitHelperProvider;
    }

    @Override
    public LikedUsersModel get() {
        return new LikedUsersModel(retrofitHelperProvider.get());
    }

    public static Factory<LikedUsersModel> create(Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new LikedUsersModel_Factory(mRetrofitHelperProvider);
    }
}
