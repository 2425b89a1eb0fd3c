/*
 * Dagger factory for VideoNoteModel. Each get() fetches a RetrofitHelper from the stored provider
 * and builds a fresh model with it. create() only wraps the given provider in a new factory.
 */
package com.velvenia.neets.module.community.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoNoteModel_Factory implements Factory<VideoNoteModel> {
    private final Provider<RetrofitHelper> retrofitHelperProvider;

    public VideoNoteModel_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
        this.retrofitHelperProvider = retrofitHelperProvider;
    }

    @Override
    public VideoNoteModel get() {
        return new VideoNoteModel(retrofitHelperProvider.get());
    }

    public static Factory<VideoNoteModel> create(Provider<RetrofitHelper> retrofitHelperProvider) {
        return new VideoNoteModel_Factory(retrofitHelperProvider);
    }
}
