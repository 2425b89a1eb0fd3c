/*
 * Dagger Factory that builds an ItemCommentModel from a RetrofitHelper provider each time one is
 * requested.
 */
package com.velvenia.neets.module.detail.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemCommentModel_Factory implements Factory<ItemCommentModel> {

    private final Provider<RetrofitHelper> retrofitHelperProvider;

    public ItemCommentModel_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
        this.retrofitHelperProvider = retrofitHelperProvider;
    }

    @Override public ItemCommentModel get() {
        // A new model per get(); the provider decides whether the helper instance is shared.
        return new ItemCommentModel(retrofitHelperProvider.get());
    }

    /**
     * Static creation method equivalent to calling the constructor.
     */
    public static Factory<ItemCommentModel> create(Provider<RetrofitHelper> retrofitHelperProvider) {
        return new ItemCommentModel_Factory(retrofitHelperProvider);
    }
}
