/*
 * Dagger Factory that creates a VideoPlayModel from a RetrofitHelper provider whenever one is
 * requested.
 */
package com.velvenia.neets.module.detail.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayModel_Factory implements Factory<VideoPlayModel> {

    private final Provider<RetrofitHelper> retrofitHelperProvider;

    public VideoPlayModel_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
        this.retrofitHelperProvider = retrofitHelperProvider;
    }

    @Override public VideoPlayModel get() {
        // The constructor takes the helper; every get() returns a new model.
        return new VideoPlayModel(retrofitHelperProvider.get());
    }

    /**
     * Static creation method equivalent to calling the constructor.
     */
    public static Factory<VideoPlayModel> create(Provider<RetrofitHelper> retrofitHelperProvider) {
        return new VideoPlayModel_Factory(retrofitHelperProvider);
    }
}
